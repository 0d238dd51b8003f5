package unnamed;

/**
 * Told how far a longer operation has got.
 */
public interface ProgressListener {
    /** {@code done} of {@code total} steps are finished. */
    void onProgress(int done, int total);
}
