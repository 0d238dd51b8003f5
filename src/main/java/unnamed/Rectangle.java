/*
 * An axis-aligned rectangle kept as four public floats and exposed through Bounds' double-based
 * getters and setters.
 */
package unnamed;

public class Rectangle extends Bounds
{
	public float x;

	public float y;

	public float width;

	public float height;

	public Rectangle()
	{
	}

	public Rectangle(float x, float y, float w, float h)
	{
		this.x = x;
		this.y = y;
		width = w;
		height = h;
	}


	@Override
	public double getWidth()
	{
		return width;
	}

	@Override
	public double getHeight()
	{
		return height;
	}

	@Override
	public double getX()
	{
		return x;
	}

	@Override
	public double getY()
	{
		return y;
	}

	@Override
	public void setRect(double x, double y, double w, double h)
	{
		// Incoming doubles are narrowed to float, so values finer than float precision are
		// rounded.
		this.x = (float) x;
		this.y = (float) y;
		width = (float) w;
		height = (float) h;
	}

	@Override
	public void setRect(final Bounds other)
	{
		x = (float) other.getX();
		y = (float) other.getY();
		width = (float) other.getWidth();
		height = (float) other.getHeight();
	}

	@Override
	public Bounds copy()
	{
		return new Rectangle( x, y, width, height );
	}

	@Override
	public Bounds createUnion(final Bounds sibling)
	{
		// The result goes into a fresh Rectangle passed as the target of the inherited union
		// helper.
		final Rectangle union = new Rectangle();
		union(this, sibling, union);
		return union;
	}

	@Override
	public String toString()
	{
		// Prints the runtime class name and fields, for example
		// unnamed.Rectangle[x=1.0,y=2.0,w=3.0,h=4.0].
		return getClass().getName() + "[x=" + x + ",y=" + y + ",w=" + width + ",h=" + height + "]";
	}
}
