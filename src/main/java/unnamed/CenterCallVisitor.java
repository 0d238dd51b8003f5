/*
 * Forwards both integer arguments unchanged to the target's onCenter callback.
 */
package unnamed;

final class CenterCallVisitor extends CallVisitor {

    @Override
    public void dispatch(CallTarget canvas, int first, int second) {
        canvas.onCenter(first, second);
    }
}
