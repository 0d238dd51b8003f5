package unnamed;

import java.lang.reflect.Modifier;

/**
 * Checks on classes the injector is asked about.
 */
final class TypeChecks {
    private TypeChecks() {
    }

    /** True for a concrete class: neither an interface nor abstract. */
    static boolean isExcluded(Class<?> type) {
        return !type.isInterface() && !Modifier.isAbstract(type.getModifiers());
    }
}
