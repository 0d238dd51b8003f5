package unnamed;

import java.nio.ShortBuffer;

/**
 * A mesh drawn from client-side arrays of its render context. Releasing it drops its arrays.
 */
public abstract class BaseMesh implements Texture {
    private static final int GL_TRIANGLE_STRIP = 5;
    private static final int GL_UNSIGNED_SHORT = 5123;

    protected final RenderContext context;

    protected BaseMesh(RenderContext context) {
        this.context = context;
    }

    public abstract String name();

    /** Binds the arrays the settings ask for and draws the mesh. */
    public abstract void draw(Settings2 settings);

    /** Moves the mesh's last vertex to position and draws the mesh again. */
    protected abstract void uploadVertex(Settings2 settings, Vec3 position);

    /** Draws the first count vertices in order, through the context's run of indices. */
    protected abstract void drawElements(StatsCollector stats, int count);

    protected abstract void releaseBuffers();

    /**
     * Draws each strip of indices as a triangle strip; a mesh without strips draws its count
     * vertices in order.
     */
    protected void drawIndexed(short count, ShortBuffer[] strips) {
        if (strips.length == 0) {
            drawElements(context.stats, count);
            return;
        }
        for (ShortBuffer strip : strips) {
            context.gl.drawElements(GL_TRIANGLE_STRIP, strip.capacity(), GL_UNSIGNED_SHORT, strip);
        }
    }

    @Override
    public void release() {
        releaseBuffers();
    }

    @Override
    public void dispose() {
        release();
    }

    @Override
    public String toString() {
        return name();
    }

    @Override
    public void process(Settings2 settings, Vec3 offset) {
        draw(settings);
    }
}
