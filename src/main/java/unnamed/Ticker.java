package unnamed;

/**
 * Consumes time in steps.
 */
public abstract class Ticker {
    /**
     * Advances by stepSize and returns the part of the step that was not used.
     */
    public abstract long advance(long stepSize);
}
