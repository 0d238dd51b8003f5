package unnamed;

/**
 * Set-up hook run by companions from their constructors; it keeps no state, so it does nothing.
 */
public abstract class ClassRegistry {

    public static void register(Object companion) {
    }

    public static void init(Object companion) {
    }
}
