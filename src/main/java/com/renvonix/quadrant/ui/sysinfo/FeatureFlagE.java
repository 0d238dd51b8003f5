package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.Predef;
import unnamed.SerializableMarker;

public final class FeatureFlagE extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID;
    private final RendererInfo info;

    static {
        serialVersionUID = 0L;
    }

    public FeatureFlagE(SystemInfoBuilder builder, RendererInfo info) {
        super();
        this.info = info;
    }

    public Boolean isFeatureFlagE() {
        // Reads the flag from the stored info on every call and returns it boxed through
        // Predef.instance.boxBoolean, never cached.
        return Predef.instance.boxBoolean(info.textureCombinerSupported());
    }

    @Override
    public Object apply() {
        return isFeatureFlagE();
    }
}
