package unnamed;

/**
 * An element of a {@link Chain}.
 */
public interface ChainElement {
}
