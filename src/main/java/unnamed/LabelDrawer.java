package unnamed;

/**
 * Measures and draws single-line text placed by a text anchor and optionally rotated.
 */
public final class LabelDrawer {

    private LabelDrawer() {
    }

    /** A block of the text's lines (split at line breaks) in the font and paint. */
    public static LabelText create(String text, Font font, Renderable paint) {
        if (text == null) {
            throw new IllegalArgumentException("Null 'text' argument.");
        }
        LabelText result = new LabelText(font, paint);
        for (String line : text.split("\n", -1)) {
            result.addLine(line);
        }
        return result;
    }

    /** The bounds of the text relative to its baseline origin. */
    public static Bounds getTextBounds(String text, Graphics2D g2, Metrics metrics) {
        double width = metrics.measureWidth(text);
        double height = metrics.getHeight();
        return new DoubleRect(0.0, -metrics.getAscent(), width, height);
    }

    /** The width of the text's bounds. */
    public static Measurable measure(String text, Graphics2D g2, Metrics metrics) {
        Bounds bounds = getTextBounds(text, g2, metrics);
        return bounds::getWidth;
    }

    /**
     * Draws the text so that its textAnchor point lies at (x, y), turned by angle radians about its
     * rotationAnchor point.
     */
    public static void draw(String text, Graphics2D g2, float x, float y, TextAnchor textAnchor,
                            double angle, TextAnchor rotationAnchor) {
        if (text == null || text.equals("")) {
            return;
        }
        float[] textAdj = textAnchorOffsets(text, g2, textAnchor);
        float tx = x + textAdj[0];
        float ty = y + textAdj[1];
        if (angle == 0.0) {
            g2.drawText(text, tx, ty);
            return;
        }
        Point pivot = rotationAnchor(text, g2, rotationAnchor, tx, ty);
        PostProcessor saved = g2.getPostProcessor();
        g2.setPostProcessor(PostProcessor.rotation(angle, pivot.getX(), pivot.getY()));
        g2.drawText(text, tx, ty);
        g2.setPostProcessor(saved);
    }

    /**
     * The outline the text covers when drawn by draw with the same arguments, or null for null
     * text.
     */
    public static TextBox measureRotatedString(String text, Graphics2D g2, float x, float y,
                                               TextAnchor textAnchor, double angle,
                                               TextAnchor rotationAnchor) {
        if (text == null || text.equals("")) {
            return null;
        }
        float[] textAdj = textAnchorOffsets(text, g2, textAnchor);
        float tx = x + textAdj[0];
        float ty = y + textAdj[1];
        Bounds textBounds = getTextBounds(text, g2, g2.getMetrics());
        Bounds placed = new DoubleRect(tx + textBounds.getX(), ty + textBounds.getY(),
                textBounds.getWidth(), textBounds.getHeight());
        if (angle == 0.0) {
            return placed;
        }
        Point pivot = rotationAnchor(text, g2, rotationAnchor, tx, ty);
        return PostProcessor.rotation(angle, pivot.getX(), pivot.getY()).apply(placed);
    }

    private static boolean isLeft(TextAnchor anchor) {
        return anchor == TextAnchor.TOP_LEFT || anchor == TextAnchor.HALF_ASCENT_LEFT
                || anchor == TextAnchor.CENTER_LEFT || anchor == TextAnchor.BASELINE_LEFT
                || anchor == TextAnchor.BOTTOM_LEFT;
    }

    private static boolean isRight(TextAnchor anchor) {
        return anchor == TextAnchor.TOP_RIGHT || anchor == TextAnchor.HALF_ASCENT_RIGHT
                || anchor == TextAnchor.CENTER_RIGHT || anchor == TextAnchor.BASELINE_RIGHT
                || anchor == TextAnchor.BOTTOM_RIGHT;
    }

    private static boolean isTop(TextAnchor anchor) {
        return anchor == TextAnchor.TOP_LEFT || anchor == TextAnchor.TOP_CENTER || anchor == TextAnchor.TOP_RIGHT;
    }

    private static boolean isHalfAscent(TextAnchor anchor) {
        return anchor == TextAnchor.HALF_ASCENT_LEFT || anchor == TextAnchor.HALF_ASCENT_CENTER
                || anchor == TextAnchor.HALF_ASCENT_RIGHT;
    }

    private static boolean isVerticalCenter(TextAnchor anchor) {
        return anchor == TextAnchor.CENTER_LEFT || anchor == TextAnchor.CENTER || anchor == TextAnchor.CENTER_RIGHT;
    }

    private static boolean isBottom(TextAnchor anchor) {
        return anchor == TextAnchor.BOTTOM_LEFT || anchor == TextAnchor.BOTTOM_CENTER
                || anchor == TextAnchor.BOTTOM_RIGHT;
    }

    /** How far to move the anchor point to reach the baseline origin of the text. */
    private static float[] textAnchorOffsets(String text, Graphics2D g2, TextAnchor anchor) {
        Metrics metrics = g2.getMetrics();
        Bounds bounds = getTextBounds(text, g2, metrics);
        float ascent = metrics.getAscent();
        float descent = metrics.getDescent();
        float leading = metrics.getLeading();
        float xAdj = 0.0F;
        float yAdj = 0.0F;
        if (isRight(anchor)) {
            xAdj = (float) -bounds.getWidth();
        } else if (!isLeft(anchor)) {
            xAdj = (float) -bounds.getWidth() / 2.0F;
        }
        if (isTop(anchor)) {
            yAdj = -descent - leading + (float) bounds.getHeight();
        } else if (isHalfAscent(anchor)) {
            yAdj = ascent / 2.0F;
        } else if (isVerticalCenter(anchor)) {
            yAdj = -descent - leading + (float) (bounds.getHeight() / 2.0);
        } else if (isBottom(anchor)) {
            yAdj = -descent - leading;
        }
        return new float[]{xAdj, yAdj};
    }

    /**
     * The rotation anchor of the text drawn from the baseline origin (tx, ty): the anchor offsets
     * lead from an anchor to the origin, so the anchor lies at the origin minus them.
     */
    private static Point rotationAnchor(String text, Graphics2D g2, TextAnchor anchor, float tx, float ty) {
        float[] adj = textAnchorOffsets(text, g2, anchor);
        return new PointFloat(tx - adj[0], ty - adj[1]);
    }
}
