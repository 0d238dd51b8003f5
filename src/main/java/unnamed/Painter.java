package unnamed;

/**
 * Draws a bar into an area; the overload adds a shadow flag.
 */
public interface Painter {
	public void draw(Canvas2 graphics, BarRenderer2 barRenderer,
			int stickWidth, int stickHeight, Bounds areaRectangle,
			Side edge);

	void draw(Canvas2 graphics, BarRenderer2 barRenderer,
			int stickWidth, int stickHeight, Bounds areaRectangle,
			Side edge, boolean shadow);

	default void drawOutline(Canvas2 graphics, BarRenderer2 barRenderer,
			int row, int column, Bounds areaRectangle, Side edge, boolean shadow) {
		draw(graphics, barRenderer, row, column, areaRectangle, edge, shadow);
	}
}
