package unnamed;

/**
 * Buffer whose operations return This; declares no members of its own.
 */
public interface BufferLike<A, This> {
}
