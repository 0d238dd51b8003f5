package unnamed;

/**
 * Hash-based collection. The static members are the set-up hooks of the hashing trait, run from
 * the constructors of the classes that mix it in; the trait keeps no state, so they do nothing.
 */
public interface Hashing {
    static void init(Object self) {
    }

    static void register(Object self) {
    }

    static void install(Object self) {
    }
}
