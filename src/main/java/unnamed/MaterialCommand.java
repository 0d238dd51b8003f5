/*
 * Command that applies a four-component value as material parameter pname to front and back faces,
 * then logs "glMaterialfv(param)".
 */
package unnamed;

import android.opengl.GLES11;

public abstract class MaterialCommand extends CommandBase<Vec4> {

    final RenderPipeline gl;
    private final float[] colorBuffer = new float[4];
    private int pname;
    protected final String description;

    MaterialCommand(RenderPipeline gl, int pname, String param, Vec4 emptyValue) {
        super(emptyValue);
        this.gl = gl;
        this.pname = pname;
        this.description = "glMaterialfv(" + param + ")";
    }

    @Override
    protected void applyTo(Vec4 value) {
        // Pending pipeline state is flushed before the material is set.
        gl.state.flush();
        // Applied to front and back faces. The value is copied into the reused colorBuffer.
        gl.state.setMaterial(GLES11.GL_FRONT_AND_BACK, pname, value.toArray(colorBuffer), 0);
        gl.contextRef.log(description);
    }

}
