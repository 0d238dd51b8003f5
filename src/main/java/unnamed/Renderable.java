package unnamed;

/**
 * Something a Canvas2 can fill and stroke with: a plain colour (Paint2) or a gradient (Segment2).
 */
public interface Renderable {
}
