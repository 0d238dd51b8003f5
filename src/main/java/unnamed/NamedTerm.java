package unnamed;

/**
 * A value known by a name.
 */
public interface NamedTerm {
    Object name();
}
