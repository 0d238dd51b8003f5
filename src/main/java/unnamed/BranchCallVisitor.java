/*
 * Forwards both integer arguments unchanged to the target's onBranch callback.
 */
package unnamed;

final class BranchCallVisitor extends CallVisitor {

    @Override
    public void dispatch(CallTarget canvas, int first, int second) {
        canvas.onBranch(first, second);
    }
}
