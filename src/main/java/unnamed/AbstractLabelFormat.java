/*
 * Formats category chart labels from a MessageFormat pattern filled by createItemArray, which also
 * works out each value's share of its column total. Row and column labels are just their keys as
 * text. Both NumberFormats are mutable, so clone gives the copy its own formatters.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.NumberFormat;

/**
 * Builds item labels of a table of values from a MessageFormat pattern, where {0} is the row key,
 * {1} the column key, {2} the formatted value and {3} the value's share of its column total.
 */
public abstract class AbstractLabelFormat implements Cloneable, Serializable {
    private final String labelFormat;
    private NumberFormat numberFormat;
    private NumberFormat percentFormat;

    protected AbstractLabelFormat(String labelFormat, NumberFormat formatter) {
        // Uses the default locale's percent format.
        this(labelFormat, formatter, NumberFormat.getPercentInstance());
    }

    protected AbstractLabelFormat(String labelFormat, NumberFormat formatter, NumberFormat percentFormatter) {
        // All three are checked here so that buildLabel, equals and hashCode can call them without
        // checks.
        if (labelFormat == null) {
            throw new IllegalArgumentException("Null 'labelFormat' argument.");
        }
        if (formatter == null) {
            throw new IllegalArgumentException("Null 'formatter' argument.");
        }
        if (percentFormatter == null) {
            throw new IllegalArgumentException("Null 'percentFormatter' argument.");
        }
        this.labelFormat = labelFormat;
        this.numberFormat = formatter;
        this.percentFormat = percentFormatter;
    }

    /** The label of a row: its key as text. */
    public String formatLabel(ChartData dataset, int row) {
        // The key's toString is called directly, so a null key throws NullPointerException.
        return dataset.getRowKey(row).toString();
    }

    /** The label of a column: its key as text. */
    public String formatAxis(ChartData dataset, int column) {
        return dataset.getColumnKey(column).toString();
    }

    /** The label of the item at the row and column, from the pattern. */
    protected String buildLabel(ChartData dataset, int row, int column) {
        if (dataset == null) {
            throw new IllegalArgumentException("Null 'dataset' argument.");
        }
        // For example, the pattern "{0}: {2} ({3})" with row "A" and value 30 in a column
        // totalling 120 gives "A: 30 (25%)" with an integer formatter and an English percent
        // format.
        return MessageFormat.format(labelFormat, createItemArray(dataset, row, column));
    }

    protected Object[] createItemArray(ChartData dataset, int row, int column) {
        Object[] result = new Object[4];
        result[0] = dataset.getRowKey(row).toString();
        result[1] = dataset.getColumnKey(column).toString();
        Number value = dataset.getValue(row, column);
        if (value != null) {
            result[2] = numberFormat.format(value);
            // The total adds every row's value in the column and skips nulls: values 30, null and
            // 90 give 120, and 30 / 120 = 0.25 formats as 25%.
            double total = 0.0;
            for (int r = 0; r < dataset.getRowCount(); r++) {
                Number n = dataset.getValue(r, column);
                if (n != null) {
                    total += n.doubleValue();
                }
            }
            result[3] = percentFormat.format(value.doubleValue() / total);
        } else {
            // A missing value shows "-" for both the value and its share.
            result[2] = "-";
            result[3] = "-";
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractLabelFormat)) {
            return false;
        }
        AbstractLabelFormat that = (AbstractLabelFormat) obj;
        // Equal only when the pattern and both formatters are equal.
        return labelFormat.equals(that.labelFormat) && numberFormat.equals(that.numberFormat)
                && percentFormat.equals(that.percentFormat);
    }

    @Override
    public int hashCode() {
        // The percent format is left out of the hash; equal objects still hash alike because the
        // pattern and number format match.
        return 37 * labelFormat.hashCode() + numberFormat.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AbstractLabelFormat clone = (AbstractLabelFormat) super.clone();
        // Object.clone copies the references; without these copies the clone and the original
        // would share mutable formatters.
        clone.numberFormat = (NumberFormat) numberFormat.clone();
        clone.percentFormat = (NumberFormat) percentFormat.clone();
        return clone;
    }
}
