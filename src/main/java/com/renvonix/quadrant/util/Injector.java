package com.renvonix.quadrant.util;

import unnamed.Environment;

/**
 * Injects objects that are created with new rather than by the injector: their {@code @Flagged}
 * members are filled from the application's injector.
 */
public final class Injector {
    private static volatile Environment environment;

    private Injector() {
    }

    public static void setEnvironment(Environment value) {
        environment = value;
    }

    public static void inject(Object instance) {
        Environment current = environment;
        if (current == null) {
            throw new IllegalStateException("The application's injector has not been created yet");
        }
        current.register(instance);
    }
}
