package unnamed;

import java.nio.FloatBuffer;

/**
 * A client-side vertex array (positions, texture coordinates or normals): binding data enables
 * the array and points GL at the data.
 */
public abstract class StateBase extends ClientStateCapability {

    protected StateBase(RenderContext context, int array, String name) {
        super(context, array, name);
    }

    /** Points the array at an offset into the bound buffer object. */
    public abstract void setPointer(int offset);

    /** Points the array at client-side data. */
    protected abstract void setPointerBuffer(FloatBuffer buffer);

    public void bind(FloatBuffer buffer) {
        setEnabled(true);
        setPointerBuffer(buffer);
    }

    public void bind(int offset) {
        setEnabled(true);
        setPointer(offset);
    }
}
