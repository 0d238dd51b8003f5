package unnamed;

/**
 * The transform a surface is drawn with: rotations and translations applied in the order given,
 * cleared by reset.
 */
public interface DrawStyle {
    void reset();

    void rotate(float angle);

    void translate(float x, float y, float z);

    /** The size (x, y, z) the surface is drawn at. */
    void setSize(float x, float y, float z);
}
