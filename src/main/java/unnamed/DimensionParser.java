/*
 * Parses a number that may carry a unit suffix, and scales it by that suffix's integer factor.
 */
package unnamed;

public class DimensionParser {

	protected DimensionParser() {}

	public static float parse(String pVal, LabeledValue... pLabels) {
		pVal = pVal.trim().toUpperCase();
		int norm = 1;

		for(int i = 0; i < pLabels.length; ++i) {
			// Labels are tried in order against the upper-cased text, and the first match wins.
			if (pVal.endsWith(pLabels[i].getLabel())) {
				norm = pLabels[i].getValue();
				pVal = pVal.substring(0, pVal.length() - pLabels[i].getLabel().length());
				break;
			}
		}

		return Float.parseFloat(pVal) * (float)norm;
	}
}
