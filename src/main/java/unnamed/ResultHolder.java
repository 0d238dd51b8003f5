/*
 * Stores a table of numbers in three parallel structures: rowKeys and columnKeys give each key its
 * index, and rows holds one list of values per row key at the same index. A row list can be
 * shorter than the column count, and a cell beyond its end reads as null. addEntry finds or
 * appends both keys, pads the row with nulls up to the column, stores the value and calls
 * fireChanged. Equality is by keys in order and by cell values, against any ChartData.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table of values keyed by row and column, in the order the keys were first added. Every change
 * is reported to the registered listeners.
 */
public class ResultHolder extends EventSource implements ChartData {
    private List<Comparable> rowKeys = new ArrayList<>();
    private List<Comparable> columnKeys = new ArrayList<>();
    /**
     * Index i belongs to rowKeys.get(i); an inner list only grows when a cell at or beyond its end
     * is set.
     */
    private List<List<Number>> rows = new ArrayList<>();

    public ResultHolder() {
    }

    /** The number of rows (series). */
    public int size() {
        return getRowCount();
    }

    @Override
    public int getRowCount() {
        return rowKeys.size();
    }

    @Override
    public int getColumnCount() {
        return columnKeys.size();
    }

    @Override
    public Comparable getRowKey(int row) {
        // A bad index throws IndexOutOfBoundsException from the list, unlike getValue's null for a
        // missing cell.
        return rowKeys.get(row);
    }

    @Override
    public Comparable getColumnKey(int column) {
        return columnKeys.get(column);
    }

    @Override
    public Number getValue(int row, int column) {
        List<Number> values = rows.get(row);
        // For the row [5] with two columns, column 1 reads as null.
        return column < values.size() ? values.get(column) : null;
    }

    @Override
    public int getRowIndex(Comparable rowKey) {
        // A linear equals search that returns -1 when the key is absent, which addEntry uses to
        // decide whether to append.
        return rowKeys.indexOf(rowKey);
    }

    @Override
    public int getColumnIndex(Comparable columnKey) {
        return columnKeys.indexOf(columnKey);
    }

    @Override
    public List getRowKeys() {
        // A copy is wrapped, so callers can neither change the keys nor see later additions.
        return Collections.unmodifiableList(new ArrayList<>(rowKeys));
    }

    @Override
    public List getColumnKeys() {
        return Collections.unmodifiableList(new ArrayList<>(columnKeys));
    }

    /** Sets the value in the cell, adding the row and the column when they are new. */
    public void addEntry(double value, Comparable rowKey, Comparable columnKey) {
        addEntry(Double.valueOf(value), rowKey, columnKey);
    }

    public void addEntry(Number value, Comparable rowKey, Comparable columnKey) {
        if (rowKey == null) {
            throw new IllegalArgumentException("Null 'rowKey' argument.");
        }
        if (columnKey == null) {
            throw new IllegalArgumentException("Null 'columnKey' argument.");
        }
        // Trace on an empty table: (5, "A", "X") goes to row 0, column 0; then (7, "B", "Y") adds
        // row 1 and column 1, and row B becomes [null, 7] while row A stays [5].
        int row = getRowIndex(rowKey);
        if (row < 0) {
            rowKeys.add(rowKey);
            rows.add(new ArrayList<>());
            row = rowKeys.size() - 1;
        }
        int column = getColumnIndex(columnKey);
        if (column < 0) {
            columnKeys.add(columnKey);
            column = columnKeys.size() - 1;
        }
        List<Number> values = rows.get(row);
        // Pads with nulls so that set works at the column index; set would throw if the list were
        // too short.
        while (values.size() <= column) {
            values.add(null);
        }
        // The same key pair again replaces the old value, and a null value is allowed; listeners
        // are notified in every case.
        values.set(column, value);
        fireChanged();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChartData)) {
            return false;
        }
        ChartData that = (ChartData) obj;
        // Key lists must match in content and order, so equal cells under a different key order
        // still compare unequal.
        if (!getRowKeys().equals(that.getRowKeys()) || !getColumnKeys().equals(that.getColumnKeys())) {
            return false;
        }
        for (int r = 0; r < getRowCount(); r++) {
            for (int c = 0; c < getColumnCount(); c++) {
                // Cells are compared null-aware, so a missing cell and an explicit null count as
                // equal.
                if (!ObjectUtils.equal(getValue(r, c), that.getValue(r, c))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = rowKeys.hashCode();
        result = 29 * result + columnKeys.hashCode();
        return 29 * result + rows.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The key lists and every row list are copied, so changes to the copy leave this table
        // alone; the keys and Number values themselves are shared.
        ResultHolder copy = (ResultHolder) super.clone();
        copy.rowKeys = new ArrayList<>(rowKeys);
        copy.columnKeys = new ArrayList<>(columnKeys);
        copy.rows = new ArrayList<>();
        for (List<Number> values : rows) {
            copy.rows.add(new ArrayList<>(values));
        }
        return copy;
    }
}
