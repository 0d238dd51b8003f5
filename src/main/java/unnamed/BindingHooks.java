package unnamed;

/**
 * Set-up hook of a mixed-in trait, run from the constructors of the classes that mix it in. The
 * trait keeps no state of its own, so there is nothing to set up.
 */
public final class BindingHooks {
    private BindingHooks() {
    }

    public static void bind(Object self) {
    }

    public static void install(Object self) {
    }
}
