package unnamed;

/**
 * Set-up hook of a mixed-in trait, run from the constructors of the classes that mix it in. The
 * trait keeps no state of its own, so there is nothing to set up.
 */
public final class TraversableTraits {
    private TraversableTraits() {
    }

    public static void init(Object self) {
    }
}
