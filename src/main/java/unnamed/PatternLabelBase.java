/*
 * Formats a label for one data item by filling a MessageFormat pattern with the series key and the
 * item's two values, each formatted with its own NumberFormat. The values come from the dataset's
 * valueAt and gradientAt for the series and item. Both formats are required at construction, and
 * the one-format constructor uses the same instance for x and y. clone gives the copy its own
 * format objects, so changing one copy's formats leaves the other's alone.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.NumberFormat;

/**
 * Builds item labels of series data from a MessageFormat pattern, where {0} is the series key,
 * {1} the formatted x value and {2} the formatted y value.
 */
public abstract class PatternLabelBase implements Cloneable, Serializable {
    private final String formatString;
    private NumberFormat xFormat;
    private NumberFormat yFormat;

    protected PatternLabelBase(String formatString, NumberFormat format) {
        this(formatString, format, format);
    }

    protected PatternLabelBase(String formatString, NumberFormat xFormat, NumberFormat yFormat) {
        if (formatString == null) {
            throw new IllegalArgumentException("Null 'formatString' argument.");
        }
        if (xFormat == null || yFormat == null) {
            throw new IllegalArgumentException("Null format argument.");
        }
        this.formatString = formatString;
        this.xFormat = xFormat;
        this.yFormat = yFormat;
    }

    /** The label of the item of the series, from the pattern. */
    public String generateLabel(Series dataset, int series, int item) {
        Object[] items = new Object[3];
        items[0] = dataset.getSeriesKey(series).toString();
        double x = dataset.valueAt(series, item);
        // A NaN value prints as the text null instead of going through the format.
        items[1] = Double.isNaN(x) ? "null" : xFormat.format(x);
        double y = dataset.gradientAt(series, item);
        items[2] = Double.isNaN(y) ? "null" : yFormat.format(y);
        // Example: the pattern "{0}: ({1}, {2})" with key S1, x 2 and y 3.5, and formats showing
        // one decimal place, gives "S1: (2.0, 3.5)".
        return MessageFormat.format(formatString, items);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PatternLabelBase)) {
            return false;
        }
        PatternLabelBase that = (PatternLabelBase) obj;
        return formatString.equals(that.formatString) && xFormat.equals(that.xFormat) && yFormat.equals(that.yFormat);
    }

    @Override
    public int hashCode() {
        // Uses only the pattern, which equals also compares, so builders that are equal get equal
        // hashes.
        return formatString.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatternLabelBase clone = (PatternLabelBase) super.clone();
        clone.xFormat = (NumberFormat) xFormat.clone();
        clone.yFormat = (NumberFormat) yFormat.clone();
        return clone;
    }
}
