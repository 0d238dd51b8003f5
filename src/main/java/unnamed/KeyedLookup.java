/*
 * Function object whose apply filters the target's tail with key, recomputing the result on every
 * call; the constructor rejects a null target.
 */
package unnamed;

public final class KeyedLookup extends Callable2 implements SerializableMarker {

    public static final long serialVersionUID = 0L;
    public final Headed target;
    public final UnaryFunction2 key;

    @Override
    public final Object apply() {
        return this.resolve();
    }

    public KeyedLookup(Headed target, UnaryFunction2 key) {
        if (target == null) {
            throw new NullPointerException();
        }
        this.target = target;
        this.key = key;
    }

    public final Headed resolve() {
        // The tail is cast to Headed, so a tail of any other type throws ClassCastException.
        Headed tail = (Headed) this.target.getTail();
        return tail.filter(this.key);
    }
}
