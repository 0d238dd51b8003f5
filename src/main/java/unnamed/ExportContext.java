package unnamed;

/**
 * Receives the export flags and the handle they apply to.
 */
public interface ExportContext {
    void configure(boolean first, boolean second, boolean third, Vec4 handle);
}
