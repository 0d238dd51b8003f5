package unnamed;

/**
 * Fortress camera path leg (not in the tree; written as the smallest leg the StateMachine needs):
 * goes on from the chassis into the turret, showing both.
 */
public final class WaitingState extends PathLeg {
    WaitingState(StateMachine owner) {
        super(owner, 1500L, owner.owner.lowerNode, owner.cancelledState, -5.0f, 10.0f, 2.5f);
    }
}
