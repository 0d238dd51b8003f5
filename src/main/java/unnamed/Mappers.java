package unnamed;

/**
 * Body of the option-returning search of the wrapped lists: the first element f accepts.
 */
public final class Mappers {
    private Mappers() {
    }

    public static void register(Object self) {
    }

    public static Maybe<Object> map(Object self, Object f) {
        return Strings.find(self, f);
    }
}
