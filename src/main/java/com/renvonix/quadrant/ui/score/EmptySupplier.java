/*
 * Fallback used by getScore in BaseScorePresenter when no score is local; it yields null, so the
 * caller gets a null DeviceScore in that case.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.Value;
import unnamed.Callable2;
import unnamed.SerializableMarker;

public final class EmptySupplier extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public EmptySupplier(BaseScorePresenter presenter) {}

    public final Value getEmpty() {
        return null;
    }

    @Override
    public final Object apply() {
        this.getEmpty();
        return null;
    }
}
