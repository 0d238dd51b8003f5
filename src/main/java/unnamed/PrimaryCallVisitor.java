package unnamed;

/**
 * Passes both ints unchanged to the canvas primary callback.
 */
final class PrimaryCallVisitor extends Painter2 {

    @Override
    public void dispatch(Canvas2 canvas, int first, int second) {
        canvas.onPrimary(first, second);
    }
}
