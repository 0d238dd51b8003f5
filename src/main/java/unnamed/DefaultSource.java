package unnamed;

/**
 * Stands for the source of something recorded without a known source.
 */
final class DefaultSource {
    static final DefaultSource INSTANCE = new DefaultSource();

    private DefaultSource() {
    }

    @Override
    public String toString() {
        return "[unknown source]";
    }
}
