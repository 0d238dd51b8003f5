package com.renvonix.quadrant.util;

/**
 * Initialiser of {@link ActivityAware}, run from the implementing class's constructor. The
 * activity field starts empty: it is set by injection or setActivity, so there is nothing to do.
 */
public final class ActivityAwareSupport {
    private ActivityAwareSupport() {
    }

    public static void init(ActivityAware self) {
    }
}
