package com.renvonix.quadrant.core;

/**
 * A benchmark state that is active.
 */
public class EnabledFlag implements SequentialMarker {
    /**
     * Starts true and nothing here clears it, so isActive always returns true.
     */
    private boolean enabled = true;

    @Override
    public boolean isActive() {
        return enabled;
    }
}
