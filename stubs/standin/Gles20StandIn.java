/*
 * OpenGL ES 2.0 stand-in (there is no GPU here): a Robolectric shadow of GLES20 for the OpenGL ES
 * 2.0 probe, which calls GLES20's static glGetString; it answers with GlStandIn's plain values.
 */
package standin;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class Gles20StandIn extends ShadowGLES20 {
    @Implementation
    protected static String glGetString(int name) {
        return GlStandIn.string(name);
    }
}
