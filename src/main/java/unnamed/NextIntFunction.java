/*
 * Integer function returning MurmurHash's mixA of its input; apply unboxes the argument, runs
 * applyAsInt and boxes the result, while apply$mcII$sp gives the same value without boxing.
 */
package unnamed;

public final class NextIntFunction extends UnaryFunction implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    public final int applyAsInt(final int value) {
        return MurmurHash.instance.mixA(value);
    }
    public final Object apply(Object v1) {
        return (NumberUtils.boxInteger(
          applyAsInt(
            NumberUtils.unboxInteger(v1)
          )
        ));
    }
    public int apply$mcII$sp(final int value) {
        return MurmurHash.instance.mixA(value);
    }
}
