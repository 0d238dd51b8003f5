package unnamed;

/**
 * A rounded rectangle that also carries a closure type (0 open, 1 chord, 2 pie) and builds its
 * bounds through makeBounds.
 */
public abstract class RoundedShape extends RoundRectangleShape {
    private int closureType;

    protected RoundedShape(int closureType) {
        setClosureType(closureType);
    }

    public void setClosureType(int closureType) {
        this.closureType = closureType;
    }

    public abstract void setRoundRect(double x, double y, double w, double h,
                                      double arcWidth, double arcHeight, int type);

    protected abstract Bounds makeBounds(double x, double y, double w, double h);

    @Override
    public Bounds getBounds() {
        return makeBounds(getX(), getY(), getWidth(), getHeight());
    }
}
