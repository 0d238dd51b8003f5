package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class FeatureFlagA extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public FeatureFlagA(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    public Boolean isFeatureFlagA() {
        // Reads the flag from the stored info on every call and returns it boxed through
        // Predef.instance.boxBoolean, never cached.
        return Predef.instance.boxBoolean(info.frameBufferSupported());
    }

    @Override
    public Object apply() {
        return isFeatureFlagA();
    }
}
