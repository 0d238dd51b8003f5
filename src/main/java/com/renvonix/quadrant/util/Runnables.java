package com.renvonix.quadrant.util;

import unnamed.Filter;

/**
 * Turns a function of no arguments into a Runnable, for handlers and executors.
 */
public final class Runnables {
    public static final Runnables INSTANCE = new Runnables();

    private Runnables() {
    }

    public Runnable of(final Filter<?> body) {
        return new Runnable() {
            @Override
            public void run() {
                body.apply();
            }
        };
    }
}
