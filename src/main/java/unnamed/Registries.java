package unnamed;

/**
 * Set-up hook that collections and iterators run from their constructors. The shared traversal
 * behaviour keeps no per-instance state, so there is nothing to set up.
 */
public abstract class Registries {

    public static void init(Object collection) {
    }

    public static void register(Object collection) {
    }
}
