package unnamed;

public abstract class ContextHelper2 {
    public static Carrier getContextRoot(Contextual context) {
        return (Carrier) context.getRegistry().getRoot();
    }

    public static void initialize(Contextual context) {
    }

    public static void install(Object self) {
    }

    /** A snapshot of the hash set's contents: a new set holding a copy of its table state. */
    public static <T> T extra(HashSetAdapter self) {
        HashSetAdapter<Object> copy = new HashSetAdapter<Object>();
        SetStorage.initFrom(copy, self);
        return (T) copy;
    }
}
