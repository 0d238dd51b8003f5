/*
 * Measures with a copy of the painter's text paint, resized to the font when one is given, so the
 * painter's own paint is left unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * The text settings of a CanvasPainter; measures text the way that painter draws it.
 */
class TextMeasurer extends Settings implements GlyphProvider {
    private final CanvasPainter painter;

    TextMeasurer(CanvasPainter painter) {
        this.painter = painter;
    }

    private TextPaint paintFor(Font font) {
        TextPaint paint = new TextPaint(painter.textPaint);
        if (font != null) {
            paint.setTextSize(font.getSize());
        }
        return paint;
    }

    @Override
    public ColorComponents getGlyphs(Font font, String text) {
        Paint.FontMetrics fm = paintFor(font).getFontMetrics();
        // A null text counts as length 0.
        return new ColorMagnitudes(text == null ? 0 : text.length(), fm.ascent, fm.descent, fm.leading);
    }

    @Override
    public Bounds getGlyphMetrics(Font font, String text) {
        TextPaint paint = paintFor(font);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = text == null ? 0.0F : paint.measureText(text);
        // Android reports ascent as negative, so ascent -12 and descent 3 with width 40 give
        // Rectangle(0, -12, 40, 15).
        float ascent = Math.abs(fm.ascent);
        return new Rectangle(0.0F, -ascent, width, ascent + Math.abs(fm.descent));
    }
}
