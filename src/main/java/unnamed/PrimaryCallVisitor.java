/*
 * Forwards both integer arguments unchanged to the target's onPrimary callback.
 */
package unnamed;

final class PrimaryCallVisitor extends CallVisitor {

    @Override
    public void dispatch(CallTarget canvas, int first, int second) {
        canvas.onPrimary(first, second);
    }
}
