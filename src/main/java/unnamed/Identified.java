package unnamed;

/**
 * Something with an id.
 */
public interface Identified {
}
