/*
 * Forwards both integer arguments unchanged to the target's onEnd callback.
 */
package unnamed;

final class EndCallVisitor extends CallVisitor {

    @Override
    public void dispatch(CallTarget canvas, int first, int second) {
        canvas.onEnd(first, second);
    }
}
