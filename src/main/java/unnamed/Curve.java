package unnamed;

/**
 * A contour node along a Bezier curve.
 */
abstract class Curve extends ContourNode {

    Curve(Intersector context) {
        super(context);
    }
}
