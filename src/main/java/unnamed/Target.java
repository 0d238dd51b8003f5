package unnamed;

/**
 * What an {@link ActionKind} acts on: flush, reset or refresh the debug state.
 */
public interface Target {
    void flush();

    void reset();

    void updateDebug();
}
