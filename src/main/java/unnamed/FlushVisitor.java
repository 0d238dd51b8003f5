/*
 * Action kind whose handling of a target only calls flush.
 */
package unnamed;

final class FlushVisitor extends ActionKind {

    @Override
    public void handle(Target target) {
        target.flush();
    }

}
