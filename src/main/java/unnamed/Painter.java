/*
 * Callback contract for drawing bars, with and without a shadow flag.
 */
package unnamed;

public interface Painter {
	public void draw(Graphics2D graphics, BarRenderer barRenderer,
			int stickWidth, int stickHeight, Bounds areaRectangle,
			Side edge);

	void draw(Graphics2D graphics, BarRenderer barRenderer,
			int stickWidth, int stickHeight, Bounds areaRectangle,
			Side edge, boolean shadow);

	/**
	 * Passes every argument straight to the seven-argument draw, so implementers get this method
	 * without overriding it.
	 */
	default void drawOutline(Graphics2D graphics, BarRenderer barRenderer,
			int row, int column, Bounds areaRectangle, Side edge, boolean shadow) {
		draw(graphics, barRenderer, row, column, areaRectangle, edge, shadow);
	}
}
