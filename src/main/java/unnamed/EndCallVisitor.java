package unnamed;

/**
 * Passes both ints unchanged to the canvas end callback.
 */
final class EndCallVisitor extends Painter2 {

    @Override
    public void dispatch(Canvas2 canvas, int first, int second) {
        canvas.onEnd(first, second);
    }
}
