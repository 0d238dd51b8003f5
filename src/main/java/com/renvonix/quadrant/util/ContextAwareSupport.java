package com.renvonix.quadrant.util;

/**
 * Initialiser of {@link ContextAware}, run from the implementing class's constructor. The context
 * field starts empty: it is set by injection or setContext, so there is nothing to do.
 */
public final class ContextAwareSupport {
    private ContextAwareSupport() {
    }

    public static void init(ContextAware self) {
    }
}
