package unnamed;

/**
 * A camera that sets up its matrices through a GL context.
 */
public abstract class Camera {
    protected final GL gl;

    protected Camera(GL gl) {
        this.gl = gl;
    }
}
