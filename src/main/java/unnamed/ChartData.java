package unnamed;

import java.util.List;

/**
 * A table of values: rows (the series) and columns (the categories), each known by a key.
 */
public interface ChartData extends Registrar {
    int getRowCount();

    int getColumnCount();

    /** The key of the row (series) at the index. */
    Comparable getRowKey(int row);

    /** The key of the column (category) at the index. */
    Comparable getColumnKey(int column);

    /** The value in the cell, or null when it has none. */
    Number getValue(int row, int column);

    int getRowIndex(Comparable rowKey);

    int getColumnIndex(Comparable columnKey);

    List getRowKeys();

    List getColumnKeys();
}
