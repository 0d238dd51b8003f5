/*
 * Stores two corner points as public float fields and serves them through Crossing's double-based
 * accessors. getBounds turns the two points into an axis-aligned box, whichever corner comes
 * first.
 */
package unnamed;

/**
 * Shape defined by two points stored with float precision.
 */
public class CornerRectangle extends Crossing {

	public float x1;
	public float y1;
	public float x2;
	public float y2;

	public CornerRectangle() {
		super();
	}

	public CornerRectangle(float x1, float y1, float x2, float y2) {
		super();
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	public double getX1() {
		return x1;
	}

	@Override
	public Bounds getBounds() {
		// The corners may be given in any order. For example, (5,2) and (1,8) give x 1, y 2, width
		// 4 and height 6.
		float x = Math.min(x1, x2);
		float y = Math.min(y1, y2);
		float w = Math.abs(x1 - x2);
		float h = Math.abs(y1 - y2);
		return new Rectangle(x, y, w, h);
	}

	@Override
	public void setLine(double x1, double y1, double x2, double y2) {
		// Each double is narrowed to float, so values that need more than float precision are
		// rounded when stored.
		this.x1 = (float) x1;
		this.y1 = (float) y1;
		this.x2 = (float) x2;
		this.y2 = (float) y2;
	}

	@Override
	public double getY1() {
		return y1;
	}

	@Override
	public Point getPoint1() {
		// Each call builds a new point from the current fields.
		return new PointFloat(x1, y1);
	}

	@Override
	public double getX2() {
		return x2;
	}

	@Override
	public double getY2() {
		return y2;
	}

	@Override
	public Point getPoint2() {
		return new PointFloat(x2, y2);
	}

}
