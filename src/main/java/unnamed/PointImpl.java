package unnamed;

/**
 * A point stored with double precision: {@link MutablePoint} under the name the shape utilities use.
 */
public class PointImpl extends MutablePoint {
    public PointImpl() {
    }

    public PointImpl(double x, double y) {
        super(x, y);
    }
}
