package unnamed;

/** Single shared instance, created when the class loads. */
public final class DefaultInstance extends MathHelper {
    private DefaultInstance() {
        INSTANCE = this;
    }

    public static DefaultInstance INSTANCE = null;

    static {
        // The private constructor runs only here, after the null initializer of INSTANCE above.
        new DefaultInstance();
    }
}
