package unnamed;

public abstract class Perspective {

	protected Perspective(){}

	/**
	 * Utility method. Extent is computed as the following relation:
	 * <p>extent = DropDis * tan(FOV * PI / 360)</p>
	 */
	public static float halfExtentFromFov(float fovy, float dropdis) {
		// With fovy 90 and dropdis 2, tan(45 degrees) * 2 gives 2.
		return (float) (Math.tan(Math.toRadians(fovy / 2)) * dropdis);
	}
}
