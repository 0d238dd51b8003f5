package unnamed;

import java.io.Serializable;

/**
 * A plain colour, stored as one ARGB int as Android's Paint takes it.
 */
public class Color implements Renderable, Serializable {
    private static final double FACTOR = 0.7;

    public static final Color WHITE = new Color(255, 255, 255);
    public static final Color LIGHT_GRAY = new Color(192, 192, 192);
    public static final Color GRAY = new Color(128, 128, 128);
    public static final Color DARK_GRAY = new Color(64, 64, 64);
    public static final Color BLACK = new Color(0, 0, 0);
    public static final Color BLUE = new Color(0, 0, 255);

    /** Text and the first series on the app's dark screens. */
    public static final Color FOREGROUND = WHITE;
    /** Default paint of titles, text items and borders. */
    public static final Color DEFAULT = BLACK;
    /** The light end of the bar gradients. */
    public static final Color HIGHLIGHT = WHITE;
    /** Bar colour used when the item paint is neither a colour nor a gradient. */
    public static final Color FALLBACK = BLUE;
    /** Default axis label and tick label paint. */
    public static final Color BOTTOM = BLACK;
    /** Default axis line and tick mark paint. */
    public static final Color CENTER = GRAY;
    /** Edges of the 3D bar walls. */
    public static final Color LINE_COLOR = LIGHT_GRAY;
    /** Default bar shadow paint. */
    public static final Color OUTLINE = GRAY;
    /** Line paint of legend items. */
    public static final Color LINE = BLACK;
    /** Paint of the shadows under the bars. */
    public static final Color SHADOW = GRAY;

    private final int value;

    public Color(int r, int g, int b) {
        this(r, g, b, 255);
    }

    public Color(int r, int g, int b, int a) {
        this.value = ((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
    }

    /** An opaque colour from its 0xRRGGBB value. */
    public Color(int rgb) {
        this.value = 0xFF000000 | rgb;
    }

    /** An opaque colour from text such as "0x0e3965", "#0e3965" or a decimal number. */
    public static Color decode(String text) {
        return new Color(Integer.decode(text));
    }

    /** The colour as one ARGB int. */
    public int getColor() {
        return value;
    }

    public int getAlpha() {
        return (value >>> 24) & 0xFF;
    }

    public int getRed() {
        return (value >> 16) & 0xFF;
    }

    public int getGreen() {
        return (value >> 8) & 0xFF;
    }

    public int getBlue() {
        return value & 0xFF;
    }

    /** A lighter colour of the same alpha; black becomes a dark gray. */
    public Color brighter() {
        int r = getRed();
        int g = getGreen();
        int b = getBlue();
        int i = (int) (1.0 / (1.0 - FACTOR));
        if (r == 0 && g == 0 && b == 0) {
            return new Color(i, i, i, getAlpha());
        }
        if (r > 0 && r < i) {
            r = i;
        }
        if (g > 0 && g < i) {
            g = i;
        }
        if (b > 0 && b < i) {
            b = i;
        }
        return new Color(Math.min((int) (r / FACTOR), 255),
                Math.min((int) (g / FACTOR), 255),
                Math.min((int) (b / FACTOR), 255),
                getAlpha());
    }

    /** A darker colour of the same alpha. */
    public Color shaded() {
        return new Color(Math.max((int) (getRed() * FACTOR), 0),
                Math.max((int) (getGreen() * FACTOR), 0),
                Math.max((int) (getBlue() * FACTOR), 0),
                getAlpha());
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Color && ((Color) obj).value == this.value;
    }

    @Override
    public String toString() {
        return getClass().getName() + "[r=" + getRed() + ",g=" + getGreen() + ",b=" + getBlue() + ",a=" + getAlpha() + "]";
    }
}
