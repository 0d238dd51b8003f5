package unnamed;

/** Measures the width of part of a string as drawn. */
public interface TextWidthProvider {
    /** The width of text from start (inclusive) to end (exclusive). */
    float measureText(String text, int start, int end);
}
