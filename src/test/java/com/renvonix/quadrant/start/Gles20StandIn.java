package com.renvonix.quadrant.start;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import standin.GlStandIn;

/**
 * Host part for the OpenGL ES 2.0 probe, which calls GLES20's static glGetString: it answers
 * with GlStandIn's plain values.
 */
@Implements(GLES20.class)
public class Gles20StandIn extends ShadowGLES20 {
    @Implementation
    protected static String glGetString(int name) {
        return GlStandIn.string(name);
    }
}
