package unnamed;

/**
 * Collection that can be traversed. The static member is the set-up hook of the trait, run from
 * the constructors of the classes that mix it in; the trait keeps no state, so it does nothing.
 */
public interface Traversal<A> {
    static void register(Object self) {
    }
}
