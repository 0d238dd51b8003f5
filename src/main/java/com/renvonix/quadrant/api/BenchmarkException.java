package com.renvonix.quadrant.api;

/**
 * Failure of a benchmark run; other exceptions are wrapped into it.
 */
public class BenchmarkException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BenchmarkException(String message) {
        super(message);
    }

    public BenchmarkException(Throwable cause) {
        super(cause);
    }

    /** Returns the throwable itself when it is already a BenchmarkException, else wraps it. */
    public static BenchmarkException wrap(Throwable cause) {
        if (cause instanceof BenchmarkException) {
            return (BenchmarkException) cause;
        }
        return new BenchmarkException(cause);
    }

    public static BenchmarkException wrap(String message) {
        return new BenchmarkException(message);
    }
}
