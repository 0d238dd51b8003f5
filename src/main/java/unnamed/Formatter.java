package unnamed;

public interface Formatter {

    /**
     * Renders the height field starting at the given row and column.
     */
    String format(HeightField field, int fromRow, int fromColumn);

}
