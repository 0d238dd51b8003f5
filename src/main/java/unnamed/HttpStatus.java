/*
 * Wraps an integer status code as a value object. valueOf creates a new instance on each call, so
 * equality and hashing go by the code alone, and the status class is derived on demand.
 */
package unnamed;

/**
 * An HTTP status code.
 */
public final class HttpStatus {
    private final int value;

    private HttpStatus(int value) {
        this.value = value;
    }

    public static HttpStatus valueOf(int value) {
        return new HttpStatus(value);
    }

    public int value() {
        return value;
    }

    public HttpStatusClass statusClass() {
        return HttpStatusClass.fromStatusCode(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpStatus && ((HttpStatus) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
