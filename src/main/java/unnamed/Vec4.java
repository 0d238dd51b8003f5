/*
 * Adds an alpha component to Vec3 and writes it as the fourth array entry.
 */
package unnamed;

public final class Vec4 extends Vec3
{
	public float alpha;

	public Vec4()
	{

	}

	public Vec4( final float r, final float g, final float b )
	{
		super( r, g, b );
		alpha = 0;
	}


	public Vec4(final float r, final float g, final float b, final float a)
	{
		super( r, g, b);
		alpha = a;
	}

	@Override
	public float[] toArray( final float[] arr4 )
	{
		super.toArray( arr4 );
		// Arr4 needs at least four slots, or this store throws.
		arr4[3] = alpha;
		return arr4;
	}
}
