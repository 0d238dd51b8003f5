package unnamed;

/**
 * Passes both ints unchanged to the canvas center callback.
 */
final class CenterCallVisitor extends Painter2 {

    @Override
    public void dispatch(Canvas2 canvas, int first, int second) {
        canvas.onCenter(first, second);
    }
}
