package unnamed;

/**
 * Font metrics that measure text with the renderer's paint.
 */
public class TextMetrics extends Metrics {
    final CanvasPainter outer;

    private int ascent;
    
    private int descent;
    
    private int leading;
    
    private int height;
    
    /**
     * @param outer renderer whose paint measures text.
     * @param font may not be <CODE>null</CODE>.
     * @param ascent
     * @param descent
     * @param leading
     */
    TextMetrics(CanvasPainter outer, Font font, float ascent, float descent, float leading) {
        // super receives font before the null check, so a null font has already reached Metrics.
        super(font);
        this.outer = outer;
        
        if (font == null) {
            throw new IllegalArgumentException("font");
        }
        
        // Values are stored as magnitudes, so a negative ascent from the font counts as positive.
        this.ascent = Math.round(Math.abs(ascent));
        this.descent = Math.round(Math.abs(descent));
        this.leading = Math.round(Math.abs(leading));
        // The sum is rounded once, so height can differ from the sum of the rounded fields.
        // Example: 10.4 + 2.4 + 0.4 = 13.2 gives 13, while the parts give 10 + 2 + 0 = 12.
        this.height = Math.round(Math.abs(ascent) + Math.abs(descent) + Math.abs(leading));
    }
    
    @Override
    public int getAscent() {
        return ascent;
    }
    
    @Override
    public int measureWidth(String text) {
        // Each call overwrites outer.bounds with the result. A null text throws
        // NullPointerException at text.length().
        outer.textPaint.getTextBounds(text, 0, text.length(), outer.bounds);
        return outer.bounds.width();
    }
    
    @Override
    public int getDescent() {
        return descent;
    }
    
    @Override
    public int getLeading() {
        return leading;
    }
    
    @Override
    public int getHeight() {
        return height;
    }
}
