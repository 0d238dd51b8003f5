package unnamed;

/**
 * Memory figures: the total in bytes (-1 when unknown) and the total, free and inactive amounts as
 * the system reports them (e.g. "16384 kB"; null when unknown).
 */
public interface MemInfo {
    long totalBytes();

    String total();

    String free();

    String inactive();
}
