/*
 * Formats chart values into labels using a pattern string and a NumberFormat kept by
 * AbstractLabelFormat, optionally with a second NumberFormat. formatValue passes straight to
 * buildLabel, and equality requires the other object to be a PatternNumberFormat before deferring
 * to the superclass comparison.
 */
package unnamed;

import java.io.Serializable;
import java.text.NumberFormat;

public class PatternNumberFormat extends AbstractLabelFormat implements Formatter, Serializable, Cloneable, CopyableObject {
    /**
     * Constructs a számformátum with the "{2}" pattern and the default NumberFormat.
     */
    public PatternNumberFormat() {
        // The default pattern is the literal "{2}", and the NumberFormat is the one for the
        // default locale.
        super("{2}", NumberFormat.getInstance());
    }

    /**
     * Constructs a számformátum par.
     */
    public PatternNumberFormat(String suffix, NumberFormat numberFormat) {
        super(suffix, numberFormat);
    }

    /**
     * Constructs a számformátum par. két NumberFormat-tal.
     */
    public PatternNumberFormat(String suffix, NumberFormat numberFormat, NumberFormat negativeNumberFormat) {
        super(suffix, numberFormat, negativeNumberFormat);
    }

    @Override
    public String formatValue(ChartData value, int ctx, int precision) {
        return buildLabel(value, ctx, precision);
    }

    @Override
    public boolean equals(Object f) {
        if (f == this) return true;
        if (!(f instanceof PatternNumberFormat)) return false;
        // The instanceof check makes an instance of a different AbstractLabelFormat subclass
        // unequal from this side.
        return super.equals((PatternNumberFormat)f);
    }

}
