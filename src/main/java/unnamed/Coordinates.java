/*
 * Contract for a positioned object with x, y, z and w components, a scale and an opacity, plus a
 * transform and a method that applies this point as the renderer's projection.
 */
package unnamed;

public interface Coordinates {

	public float getX();
	
	public void setX(float ax);

	public void setXyz(float ax, float y, float z);

	public void setTransform(Transformation ab);

	public float getY();

	public void setY(float ay);

	public float getZ();

	public void setZ(float az);

	public void setScale(float scale);

	public void setOpacity(float ao);

	public float getW();

	public void setW(float aw);

	public float getScale();


	/** Sets the render system's projection to look from this point. */
	public void apply(StoreProvider renderer);
}
