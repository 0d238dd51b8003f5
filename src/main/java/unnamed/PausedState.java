package unnamed;

/**
 * Fortress camera path leg (not in the tree; written as the smallest leg the StateMachine needs):
 * walks from the fortress platform into the castle, showing both.
 */
public final class PausedState extends PathLeg {
    PausedState(StateMachine owner) {
        super(owner, 1500L, owner.owner.topNode, owner.runningState, -13.0f, 21.0f, 9.5f);
    }
}
