package unnamed;

/**
 * Computes a Headed value from its supplier on the first get and caches it, using bit 0 of the
 * volatile state field as the computed flag.
 */
public class LazyHolder {
    private Filter supplier;
    private Headed value;
    public volatile int state;
    public final HeadedSequence owner;

    public LazyHolder(HeadedSequence owner, Filter supplier) {
        this.supplier = supplier;
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }

    public Headed get() {
        // The unlocked check skips locking once the value is set. The check repeated under the
        // lock lets only one thread run the supplier.
        if ((this.state & 1) == 0) {
            synchronized (this) {
                if ((this.state & 1) == 0) {
                    this.value = (Headed) this.supplier.apply();
                    this.state |= 1;
                }
            }
            // The supplier is dropped once the value exists, since it is never called again.
            this.supplier = null;
        }
        return this.value;
    }
}
