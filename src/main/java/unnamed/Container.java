package unnamed;

/**
 * Combines Indexed and Equality2 and declares no members of its own.
 */
public interface Container<T> extends Loader<T>, Equality2 {

}
