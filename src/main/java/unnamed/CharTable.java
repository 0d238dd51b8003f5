package unnamed;

/**
 * Encodes a line and a column into one int position: the line in the high bits, the column in the
 * low bits.
 */
public abstract class CharTable {
    public static final int LINE_BITS = 20;
    public static final int COLUMN_BITS = 31 - LINE_BITS;
    public static final int LINE_MASK = (1 << LINE_BITS) - 1;
    public static final int COLUMN_MASK = (1 << COLUMN_BITS) - 1;

    /** Accepts lines from 0 and columns from 0; line 0 only with column 0. */
    public static final CharTable CHECKED = new CharTable() {
        @Override
        public void checkInput(int line, int column) {
            if (line < 0) {
                throw new IllegalArgumentException(line + " < 0");
            }
            if ((line == 0 && column != 0) || column < 0) {
                throw new IllegalArgumentException(line + "," + column + " not allowed");
            }
        }
    };

    /** Rejects a line and column this table does not accept. */
    public abstract void checkInput(int line, int column);

    /** The position of line and column; lines past the largest one all encode alike. */
    public int charAt(int line, int column) {
        checkInput(line, column);
        if (line >= LINE_MASK) {
            return LINE_MASK << COLUMN_BITS;
        }
        return (line << COLUMN_BITS) | Math.min(COLUMN_MASK, column);
    }
}
