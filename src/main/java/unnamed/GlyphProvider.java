package unnamed;

/**
 * Measures text in a given font.
 */
public interface GlyphProvider {

    /** Line measurements of the text: ascent, descent and leading, and their total. */
    ColorComponents getGlyphs(Font font, String text);

    /** The bounds of the text relative to its baseline origin. */
    Bounds getGlyphMetrics(Font font, String text);
}
