package com.renvonix.quadrant.util;

/**
 * Initialiser of {@link HandlerAware}, run from the implementing class's constructor. The handler
 * field starts empty: it is set by injection or setHandler, so there is nothing to do.
 */
public final class HandlerAwareSupport {
    private HandlerAwareSupport() {
    }

    public static void init(HandlerAware self) {
    }
}
