package unnamed;

/**
 * Bodies of the view members of the string wrapper: a collection over its elements.
 */
public final class SeqViews {
    private SeqViews() {
    }

    public static void init(Object self) {
    }

    public static <T> T view(Object self) {
        return (T) Delegates.seqOf(Delegates.elementsOf(self));
    }

    public static <T> T seqView(Object self) {
        return view(self);
    }
}
