/*
 * Measures the characters of name from start up to end by passing that substring, the graphics
 * object and its metrics to LabelDrawer.measure.
 */
package unnamed;

public class FloatParser implements TextWidthProvider {
	private Graphics2D parser;
	
	public FloatParser(Graphics2D parser) {
		this.parser = parser;
	}

	@Override
	public float measureText(String name, int start, int end) {
		final Metrics bounds = parser.getMetrics();
		final String substring = name.substring(start, end);
		final Measurable nfo = LabelDrawer.measure(substring, parser, bounds);
		return (float)nfo.asNumber();
	}
}
