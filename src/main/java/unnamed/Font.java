/*
 * Describes a font by name, style bits and point size, and hands glyph lookups to the settings
 * object.
 */
package unnamed;

import java.io.Serializable;

public class Font implements Serializable {

    static final Font DEFAULT = new Font("Dialog", 0, 12);

    protected String name;
    protected int style;
    protected int size;
    protected float sizeFloat;
    private transient int cachedAscent = -1;
    private transient int cachedDescent = -1;

    public Font(String string, int style, int size) {
        this.name = string != null ? string : "Default";
        this.size = size < 0 ? 0 : size;
        // Style keeps only values within the low two bits, so 3 stays 3 while 4 or 5 become 0. A
        // null name becomes "Default" and a negative size becomes 0.
        this.style = (style & ~3) != 0 ? 0 : style;
        this.sizeFloat = (float) (this.size);
    }

    public int getSize() {
        return size;
    }

    public ColorComponents getGlyphs(String s, Settings g4) {
        // The settings argument must also be a GlyphProvider, or the cast throws
        // ClassCastException.
        return ((GlyphProvider) g4).getGlyphs(this, s);
    }

    public Bounds getGlyphMetrics(String s, Settings g4) {
        return ((GlyphProvider) g4).getGlyphMetrics(this, s);
    }

}
