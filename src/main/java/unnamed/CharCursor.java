package unnamed;

/**
 * Tracks the line and column of a source's characters with the source's own position table.
 */
public final class CharCursor extends CharPositionTracker {
    public CharCursor(AbstractSeq source) {
        super(source);
    }
}
