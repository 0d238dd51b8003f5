package unnamed;

/**
 * An arc of the ellipse inscribed in a frame: it starts at an angle (degrees), spans an extent
 * (degrees) and is closed by its kind (open, chord or pie).
 */
public abstract class RectangleShape implements TextBox {
    public abstract double getX();

    public abstract double getY();

    public abstract double getWidth();

    public abstract double getHeight();

    public abstract double getStart();

    public abstract double getExtent();

    public abstract int getKind();

    /** The rectangle framing the arc's ellipse. */
    public Bounds getFrame() {
        return new DoubleRect(getX(), getY(), getWidth(), getHeight());
    }
}
