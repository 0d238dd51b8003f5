package com.renvonix.quadrant.ui.score;

import unnamed.Value;
import unnamed.AbstractValue;
import unnamed.Supplier;

/**
 * This is getScore's fallback when no local score exists. apply always returns null, so callers
 * must handle a null score.
 */
public final class EmptySupplier extends AbstractValue implements Supplier {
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
