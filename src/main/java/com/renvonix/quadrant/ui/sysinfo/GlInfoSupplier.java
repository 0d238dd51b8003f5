/*
 * Callable that reads the renderer info from the builder's device-info store when apply() runs.
 * openGlSection passes its result on to appendDisplay.
 */
package com.renvonix.quadrant.ui.sysinfo;

import unnamed.Callable2;
import unnamed.RendererInfo;
import unnamed.SerializableMarker;

public final class GlInfoSupplier extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final SystemInfoBuilder builder;

    public GlInfoSupplier(SystemInfoBuilder builder) {
        // A null builder is rejected here, at construction, rather than on the first apply().
        if (builder == null) {
            throw new NullPointerException();
        } else {
            this.builder = builder;
            return;
        }
    }

    public final RendererInfo readGlInfo() {
        return builder.getDeviceInfo().getRendererInfo();
    }

    @Override
    public final Object apply() {
        return readGlInfo();
    }
}
