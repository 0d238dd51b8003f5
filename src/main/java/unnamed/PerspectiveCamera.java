/*
 * Sets up the GL projection matrix as a frustum, then rotates and translates it to the camera
 * pose, and leaves the modelview matrix at identity. The size stored by setSize only matters when
 * fovy is not positive.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public class PerspectiveCamera extends Camera {
  private int width;
  private int height;

  protected PerspectiveCamera(GL a) {
    super(a);
  }

  public void applyPerspective(float x, float y, float z, float xRot, float yRot, float zRot, float near, float far, float fovx, float fovy) {
    // projection matrix
    this.gl.matrixMode(GL10.GL_PROJECTION);
    this.gl.loadIdentity();

    float d = MathUtil.halfExtentFromFov(fovx, near);
    float e;
    // For example, d=2 with a 640x480 size gives e=1.5 when fovy is zero or negative.
    if(fovy > 0.0F) {
      e = MathUtil.halfExtentFromFov(fovy, near);
    } else {
      // derive the vertical extent from the aspect ratio
      e = d * (float)this.height / (float)this.width;
    }

    this.gl.frustum(-d, d, -e, e, near, far);
    this.gl.rotate(-90.0F - yRot, 1.0F, 0.0F, 0.0F);
    this.gl.rotate(xRot, 0.0F, 0.0F, 1.0F);
    this.gl.translate(-x, -y, -z);
    // modelview matrix
    this.gl.matrixMode(GL10.GL_MODELVIEW);
    this.gl.loadIdentity();
  }

  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
