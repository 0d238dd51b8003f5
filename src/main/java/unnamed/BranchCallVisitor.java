package unnamed;

/**
 * Passes both ints unchanged to the canvas branch callback.
 */
final class BranchCallVisitor extends Painter2 {

    @Override
    public void dispatch(Canvas2 canvas, int first, int second) {
        canvas.onBranch(first, second);
    }
}
