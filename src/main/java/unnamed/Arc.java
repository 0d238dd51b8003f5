package unnamed;

/**
 * A contour node along a circular or elliptical arc.
 */
abstract class Arc extends ContourNode {

    Arc(Intersector context) {
        super(context);
    }
}
