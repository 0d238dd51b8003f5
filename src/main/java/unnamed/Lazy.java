package unnamed;

/**
 * Lazily evaluated collection. The static member is the set-up hook of the trait, run from the
 * constructors of the classes that mix it in; the trait keeps no state, so it does nothing.
 */
public interface Lazy<A> {
    static void register(Object self) {
    }
}
