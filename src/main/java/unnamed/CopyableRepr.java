package unnamed;

/**
 * Collection that can be copied to a This; declares no members of its own.
 */
public interface CopyableRepr<This> {
}
