/*
 * A Ticker that counts a fixed capacity down by each advance step and calls onExhausted on
 * reaching zero; reset restores the full capacity.
 */
package unnamed;

public abstract class Countdown extends Ticker {
    private long remaining;
    private long capacity;

    protected Countdown(long capacity) {
        this.capacity = capacity;
        this.reset();
    }

    @Override
    public long advance(long stepSize) {
        remaining -= stepSize;
        long excess;
        if(remaining <= 0L) {
            excess = -remaining;
            remaining = 0L;
            onExhausted();
        } else {
            excess = 0L;
        }

        return excess;
    }

    protected void onExhausted() {
    }

    public void reset() {
        this.remaining = capacity;
    }

    protected long getUsed() {
        return capacity - remaining;
    }

    protected long getCapacity() {
        return this.capacity;
    }
}
