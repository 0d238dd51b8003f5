/*
 * Integer function returning MurmurHash's mixB of its input; apply boxes around applyAsInt, and
 * apply$mcII$sp gives the same value without boxing.
 */
package unnamed;

public final class PrevIntFunction extends UnaryFunction implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    public final int applyAsInt(int value) {
        return MurmurHash.instance.mixB(value);
    }
    public final Object apply(Object v1) {
        return (NumberUtils.boxInteger(
          applyAsInt(
            NumberUtils.unboxInteger(v1)
          )
        ));
    }
    public int apply$mcII$sp(final int value) {
        return MurmurHash.instance.mixB(value);
    }
}
