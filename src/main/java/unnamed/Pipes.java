package unnamed;

/**
 * Body of mapValues for the map wrappers: a map with the same keys and f applied to each value.
 */
public final class Pipes {
    private Pipes() {
    }

    public static void attach(Object self) {
    }

    public static <T> T pipe(Object self, Object f) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            Mapping<Object, Object> kv = Delegates.asMapping(x);
            out.add(new Mapping<Object, Object>(kv.key(), Delegates.applyFn(f, kv.value())));
        }
        return Delegates.mapOf(out, null);
    }
}
