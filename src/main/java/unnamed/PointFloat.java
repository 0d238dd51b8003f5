/*
 * Point stored as two floats: the getters widen to double with no loss, and setLocation narrows
 * doubles to float.
 */
package unnamed;

public class PointFloat extends Point {

    public float x;
    public float y;

    public PointFloat() {
    }

    public PointFloat(float x,
                      float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public double getX() {
        return this.x;
    }

    @Override
    public double getY() {
        return this.y;
    }

    @Override
    public void setLocation(double x,
                            double y) {
        // Narrowing rounds to the nearest float, e.g. 0.1 is stored as about 0.100000001, and
        // values beyond the float range such as 1e40 become Infinity.
        this.x = (float) x;
        this.y = (float) y;
    }

    @Override
    public String toString() {
        return "Point2D.Float[" + this.x + ", " + this.y + "]";
    }
}
