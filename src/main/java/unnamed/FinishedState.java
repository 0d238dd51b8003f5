package unnamed;

/**
 * Fortress camera path leg (not in the tree; written as the smallest leg the StateMachine needs):
 * climbs the second flight of the fortress stairs.
 */
public final class FinishedState extends PathLeg {
    FinishedState(StateMachine owner) {
        super(owner, 1125L, owner.owner.fenceNode, owner.pausedState, -13.0f, 14.0f, 8.5f);
    }
}
