package unnamed;

public abstract class ContextHelper2 {
    public static Carrier getContextRoot(Context context) {
        return (Carrier) context.getRegistry().getRoot();
    }

    public static void initialize(Context context) {
    }

    public static void install(Object self) {
    }
}
