package unnamed;

/**
 * Fortress camera path leg (not in the tree; written as the smallest leg the StateMachine needs):
 * crosses the turret to the foot of the fortress stairs, where the climb (ScrollAnimation) starts.
 */
public final class CancelledState extends PathLeg {
    CancelledState(StateMachine owner) {
        super(owner, 1000L, owner.owner.towerNode, owner.failedState, -7.5f, 10.0f, 2.5f);
    }
}
