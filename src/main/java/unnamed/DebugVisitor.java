/*
 * Action kind whose handling of a target only calls updateDebug.
 */
package unnamed;

final class DebugVisitor extends ActionKind {

    @Override
    public void handle(Target target) {
        target.updateDebug();
    }

}
