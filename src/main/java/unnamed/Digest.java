package unnamed;

/**
 * A message digest: feed bytes with update, then write the hash with digest, which also resets it.
 */
public interface Digest {
    void update(byte[] input, int off, int len);

    void reset();

    /** Writes the digest to out at off, resets the digest and returns the number of bytes written. */
    int digest(byte[] out, int off);

    /** The number of bytes digest writes. */
    int digestLength();
}
