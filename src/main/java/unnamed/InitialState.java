package unnamed;

/**
 * Fortress camera path leg (not in the tree; written as the smallest leg the StateMachine needs):
 * walks into the chassis, showing it.
 */
public final class InitialState extends PathLeg {
    InitialState(StateMachine owner) {
        super(owner, 1500L, owner.owner.baseNode, owner.waitingState, 0.0f, 4.0f, 2.5f);
    }
}
