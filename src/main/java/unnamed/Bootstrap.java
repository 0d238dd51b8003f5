package unnamed;

/**
 * Abstract and holding only a static hook, so it is never instantiated directly.
 */
public abstract class Bootstrap {

    // Hook with no default behaviour.
    public static void configure(Chainable config) {}

    public static void init(Object self) {
    }


    public static void configure(Object self) {
    }
}
