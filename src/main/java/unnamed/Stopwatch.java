package unnamed;

/**
 * Frame-rate meter of AsyncTask: start begins a measurement, tick counts a frame, getElapsed gives
 * the frames per second since start. Rates are given only once at least the start argument's
 * milliseconds have passed (0 before), so a few early frames do not give a huge rate.
 */
public class Stopwatch {
    private volatile long startNanos;
    private volatile long minMillis;
    private volatile long ticks;
    private volatile boolean started;

    public void start(long minMillis) {
        this.minMillis = minMillis;
        this.ticks = 0;
        this.startNanos = System.nanoTime();
        this.started = true;
    }

    public void tick() {
        ticks++;
    }

    public long getTicks() {
        return ticks;
    }

    public float getElapsed() {
        if (!started) {
            return 0f;
        }
        long nanos = System.nanoTime() - startNanos;
        if (nanos < minMillis * 1000000L || nanos <= 0) {
            return 0f;
        }
        return ticks * 1e9f / nanos;
    }
}
