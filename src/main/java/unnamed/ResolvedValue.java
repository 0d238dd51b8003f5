/*
 * Non-empty lazy cell with a fixed value and a rest that the supplier computes once, cached in a
 * volatile field with double-checked locking.
 */
package unnamed;

public final class ResolvedValue<A> extends Headed implements SerializableMarker
{
    public static final long SERIAL_VERSION_UID = -602202424901551803L;
    private final A value;
    private volatile Headed<A> cached;
    private final Filter<Headed<A>> supplier;
    
    public ResolvedValue(final A value, final Filter<Headed<A>> supplied) {
        this.value = value;
        this.supplier = supplied;
    }
    
    @Override
    public boolean isEmpty() {
        return false;
    }
    
    @Override
    public boolean isResolved() {
        return this.cached != null;
    }
    
    @Override
    public Object getResolved() {
        return this.resolve();
    }
    
    @Override
    public A getValue() {
        return this.value;
    }
    
    @Override
    public Headed<A> resolve() {
        if (!this.isResolved()) {
            synchronized (this) {
                // Rechecked under the lock so two threads cannot both run the supplier; if it
                // returns null, the next call runs it again.
                if (!this.isResolved()) {
                    this.cached = this.supplier.apply();
                }
            }
        }
        return this.cached;
    }
}
