/*
 * Pairs a binding key with the injection point that requests it, or with null when built through
 * get. Equality covers both parts. The same key requested at two points therefore gives two
 * distinct dependencies, while two get calls for one key are equal.
 */
package unnamed;

/**
 * A key to be injected, with the injection point that asks for it (null when none does).
 */
public final class Dependency<T> {
    private final InjectionPoint injectionPoint;
    private final BindingKey<T> key;

    Dependency(InjectionPoint injectionPoint, BindingKey<T> key) {
        this.injectionPoint = injectionPoint;
        this.key = key;
    }

    public static <T> Dependency<T> get(BindingKey<T> key) {
        return new Dependency<T>(null, key);
    }

    public BindingKey<T> getKey() {
        return key;
    }

    public InjectionPoint getInjectionPoint() {
        return injectionPoint;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Dependency)) {
            return false;
        }
        Dependency<?> d = (Dependency<?>) o;
        // key is dereferenced here and in hashCode, so it must not be null; the injection point
        // may be null and is compared null-safely.
        return key.equals(d.key)
                && (injectionPoint == null ? d.injectionPoint == null : injectionPoint.equals(d.injectionPoint));
    }

    @Override
    public int hashCode() {
        return 31 * key.hashCode() + (injectionPoint == null ? 0 : injectionPoint.hashCode());
    }

    @Override
    public String toString() {
        return injectionPoint == null ? key.toString() : key + "@" + injectionPoint;
    }
}
