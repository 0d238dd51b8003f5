package unnamed;

/**
 * Position table of a source that accepts any line and column.
 */
public final class SeqProxy extends CharTable {
    public SeqProxy(AbstractSeq source) {
    }

    @Override
    public void checkInput(int line, int column) {
    }
}
