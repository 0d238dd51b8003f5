package unnamed;

/**
 * Body of typeArguments for the value-type descriptors: value types have no type arguments.
 */
public final class TypeArgsHelper {
    private TypeArgsHelper() {
    }

    public static void init(Object self) {
    }

    public static <T> T typeArguments(Object self) {
        return (T) Delegates.iteratorOf(java.util.Collections.emptyList());
    }
}
