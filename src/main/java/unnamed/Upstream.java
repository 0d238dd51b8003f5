package unnamed;

/**
 * The side an {@link AbstractSinkAdapter} reads from.
 */
public interface Upstream {
}
