package unnamed;

/**
 * A span of time, given by its first and last millisecond from 1970.
 */
public interface TimeInstant {

    long getStartMillis();

    long getEndMillis();
}
