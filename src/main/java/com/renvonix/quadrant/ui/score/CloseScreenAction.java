/*
 * Finishes the activity of the screen that owns a SendScoreTask. run and apply both reach the same
 * call, with apply returning Unit.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.Unit;
import unnamed.SerializableMarker;
import unnamed.Base;

public final class CloseScreenAction extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final SendScoreTask owner;

    public CloseScreenAction(SendScoreTask owner) {
        super();
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.apply$mcV$sp();
    }

    @Override
    public final Object apply() {
        this.run();
        return Unit.INSTANCE;
    }

    @Override
    public void apply$mcV$sp() {
        // The screen and its activity are resolved when the action fires, so it finishes whatever
        // activity the screen holds at that moment.
        owner.getScreen().getActivity().finish();
    }
}
