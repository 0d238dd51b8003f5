package com.renvonix.quadrant.util;

import unnamed.RendererInfo;
import unnamed.ScopeMarker;

/**
 * Keeps what the launcher's probes reported, for the screens that show or use it later.
 */
@ScopeMarker
public class RendererInfoStore {
    private volatile RendererInfo rendererInfo;
    private volatile Gles20RendererInfo gles20Info;

    public void storeInfo(final RendererInfo info) {
        rendererInfo = info;
    }

    public void storeGles20Info(final Gles20RendererInfo info) {
        gles20Info = info;
    }

    public RendererInfo getRendererInfo() {
        return rendererInfo;
    }

    public Gles20RendererInfo getGles20Info() {
        return gles20Info;
    }
}
