/*
 * Holds a final Intersector anchor with a location, x and y offsets and an owner; all but anchor
 * can be reassigned within the package.
 */
package unnamed;

class LabelPlacement {

    ContourNode owner;
    final Intersector anchor;
    Point location;
    double offsetX;
    double offsetY;

    public LabelPlacement(Intersector anchor, Point location, double x, double y) {
        this.anchor = anchor;
        this.location = location;
        offsetX = x;
        offsetY = y;
    }
}
