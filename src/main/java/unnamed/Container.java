package unnamed;

/**
 * Combines Indexed and Equals and declares no members of its own.
 */
public interface Container<T> extends Loader<T>, Equals {

}
