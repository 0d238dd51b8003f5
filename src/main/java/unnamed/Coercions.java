/*
 * Static helpers over Wrapped values: two cast to SeqView and throw ClassCastException if the
 * value is not one, one wraps the value in SeqWrapper2, and release does nothing.
 */
package unnamed;

public abstract class Coercions {

    public static SeqView cast(Wrapped xs) {
        return (SeqView) xs;
    }

    // The first argument is ignored.
    public static SeqView castSecond(Wrapped src, Wrapped dst) {
        return (SeqView) dst;
    }

    public static Sequence wrap(Wrapped xs) {
        return new SeqWrapper2(xs);
    }

    public static void release(final Wrapped xs) {}
}
