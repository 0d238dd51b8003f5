package unnamed;

/**
 * Defines a rectangle in double floating point precision
 */
public class DoubleRect extends Bounds {
	/**
	 * x
	 */
	public double left;

	/**
	 * y
	 */
	public double top;

	/**
	 * Width
	 */
	public double width;

	/**
	 * Height
	 */
	public double height;

	/**
	 * Construct a new rect
	 */
	public DoubleRect() {
	}

	/**
	 * Create a new rectangle
	 * 
	 * @param x
	 *            The x coordinate of the upper left corner of the rectangle
	 * @param y
	 *            The y coordinate of the upper left corner of the rectangle
	 * @param width
	 *            The width of the rectangle
	 * @param height
	 *            The height of the rectangle
	 */
	public DoubleRect(double x, double y, double width, double height) {
		this.left = x;
		this.top = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public void setRect(Bounds s) {
		// Takes all four values from any Bounds, so a different subclass can be the source.
		left = s.getX();
		top = s.getY();
		width = s.getWidth();
		height = s.getHeight();
	}

	@Override
	public Bounds copy() {
		// Fields are primitives, so changing the copy leaves this rectangle unchanged.
		return new DoubleRect(left, top, width, height);
	}

	@Override
	public Bounds createUnion(Bounds s) {
		// The combined bounds go into a new rectangle, which is returned.
		DoubleRect rect = new DoubleRect();
		union(this, s, rect);
		return rect;
	}

	@Override
	public void setRect(double leftX, double topY, double rectWidth, double rectHeight) {
		this.left = leftX;
		this.top = topY;
		this.width = rectWidth;
		this.height = rectHeight;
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
	public double getX() {
		return left;
	}

	@Override
	public double getY() {
		return top;
	}

	@Override
	public String toString() {
		// Example output: unnamed.DoubleRect[x=1.0,y=2.0,w=3.0,h=4.0].
		return getClass().getName() + "[x=" + left + ",y=" + top
				+ ",w=" + width + ",h=" + height + "]";
	}

}
