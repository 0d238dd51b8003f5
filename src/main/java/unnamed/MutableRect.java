/*
 * Rounded rectangle whose position, size and arc dimensions are public fields that can be written
 * directly, plus a closure type kept by RoundedShape. The getters return the fields as they are,
 * and setRoundRect overwrites all six fields together before setting the closure type through the
 * superclass. Bounds are created as DoubleRect values from the given arguments.
 */
package unnamed;

public class MutableRect extends RoundedShape {

    public double x;
    public double y;
    public double width;
    public double height;
    public double arcWidth;
    public double arcHeight;

    /**
     * All six fields start at zero and the closure type is 0.
     */
    public MutableRect() {
        super(0);
    }

    public MutableRect(double x, double y,
                       double w, double h,
                       double arcWidth, double arcHeight,
                       int closure) {
        super(closure);
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
    }

    public MutableRect(int closure) {
        super(closure);
    }

    /**
     * Position and size are read from r once here; later changes to r do not affect this
     * rectangle.
     */
    public MutableRect(Bounds r,
                       double arcWidth, double arcHeight,
                       int closure) {
        super(closure);
        this.x = r.getX();
        this.y = r.getY();
        this.width = r.getWidth();
        this.height = r.getHeight();
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
    }

    @Override
    public void setRoundRect(double x, double y,
                  double w, double h,
                  double arcWidth, double arcHeight,
                  int type) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
        // The closure type lives in the superclass, so it is set through its setter after the
        // fields.
        setClosureType(type);
    }

    @Override
    protected Bounds makeBounds(double x, double y,
                                double w, double h) {
        // Builds the result only from the arguments, not from this rectangle's fields.
        return new DoubleRect(x, y, w, h);
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public double getArcWidth() {
        return arcWidth;
    }

    @Override
    public double getArcHeight() {
        return arcHeight;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }
}
