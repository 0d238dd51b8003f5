package com.renvonix.quadrant.util;

/**
 * What the OpenGL ES 2.0 probe reports: the shading language version and the extensions, or, from
 * the no-argument constructor, that ES 2.0 is not supported.
 */
public class Gles20RendererInfo {
    private final boolean supported;
    private final String shaderLanguageVersion;
    private final String extensions;

    public Gles20RendererInfo(final String shaderLanguageVersion, final String extensions) {
        this.supported = true;
        this.shaderLanguageVersion = shaderLanguageVersion;
        this.extensions = extensions;
    }

    public Gles20RendererInfo() {
        this.supported = false;
        this.shaderLanguageVersion = null;
        this.extensions = null;
    }

    public boolean isSupported() {
        return supported;
    }

    public String getShaderLanguageVersion() {
        return shaderLanguageVersion;
    }

    public String getExtensions() {
        return extensions;
    }
}
