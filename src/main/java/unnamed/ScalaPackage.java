package unnamed;

/**
 * The singleton for the collection layer's package-level definitions. Predef reads INSTANCE to
 * make sure it is initialized first; nothing reads any member of it.
 */
public final class ScalaPackage {
    public static final ScalaPackage INSTANCE = new ScalaPackage();

    private ScalaPackage() {
    }
}
