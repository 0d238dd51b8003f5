package unnamed;

public interface LabelFormatter {
    /**
     * Formats the span from..to of refRow as text.
     */
    String format(Series refRow, int from, int to);
}
