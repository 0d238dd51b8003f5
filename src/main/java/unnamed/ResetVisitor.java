/*
 * Action kind whose handling of a target only calls reset.
 */
package unnamed;

final class ResetVisitor extends ActionKind {

    @Override
    public void handle(Target target) {
        target.reset();
    }

}
