package unnamed;

/**
 * A render pass: draws a surface tree seen from a camera, with a cursor handed to every surface.
 */
public interface Handler {
    void process(Surface root, Coordinates camera, Cursor cursor);
}
