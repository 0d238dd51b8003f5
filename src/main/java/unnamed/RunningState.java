package unnamed;

/**
 * Fortress camera path leg (not in the tree; written as the smallest leg the StateMachine needs):
 * crosses the castle; then the path ends.
 */
public final class RunningState extends PathLeg {
    RunningState(StateMachine owner) {
        super(owner, 1500L, owner.owner.gateNode, owner.idleState, -13.0f, 24.0f, 9.5f);
    }
}
