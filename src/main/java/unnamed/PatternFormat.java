/*
 * Passes each format request to generateLabel inherited from PatternLabelBase. The no-argument
 * constructor supplies a three-placeholder pattern and the default-locale NumberFormat.
 */
package unnamed;

import java.io.Serializable;
import java.text.NumberFormat;

/**
 * Label formatter built from a message pattern and a number format.
 */
public class PatternFormat extends PatternLabelBase implements LabelFormatter, Serializable {

	public PatternFormat() {
		super("({0}, {1}) = {2}", NumberFormat.getInstance());
	}

	public PatternFormat(String pattern, NumberFormat format) {
		super(pattern, format);
	}

	@Override
	public String format(Series seriesAndIndex, int dataType, int data) {
		return generateLabel(seriesAndIndex, dataType, data);
	}

	@Override
	public boolean equals(Object object) {
		// Equal only to itself or to a PatternFormat that the base equals accepts; any object that
		// is not a PatternFormat is never equal.
		return (object == this) ? true : (object instanceof PatternFormat) ? super.equals(object) : false;
	}
}
