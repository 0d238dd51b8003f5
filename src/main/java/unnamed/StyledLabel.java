package unnamed;

/**
 * A text label drawn within a block, with an optional tooltip and URL.
 */
public class StyledLabel extends AbstractBlock implements BlockDrawable, CopyableObject {
    public static final Renderable DEFAULT_PAINT = Color.DEFAULT;
    private String text;
    /**
     * Not written by default serialization.
     */
    transient private Renderable paint;
    /**
     * Derived from text, font and paint, so anything that changes one of them must rebuild it.
     */
    private LabelText drawer;
    private Font font;

    private String tooltip;
    private String url;

    private LabelAnchor anchor;
    private Anchor style;

    /**
     * Creates a new label.
     *
     * @param text  the text of the label.
     * @param font  the font.
     * @param paint the paint used for the text.
     */
    public StyledLabel(String text, Font font, Renderable paint) {
        this.text = text;
        this.paint = paint;
        // Text, font and paint are not null-checked here, unlike in the setters.
        this.drawer = LabelDrawer.create(text, font, this.paint);
        this.font = font;
        this.tooltip = null;
        this.url = null;
        this.anchor = LabelAnchor.CENTER;
        this.style = Anchor.CENTER;
    }

    /**
     * Measures the label and returns the size required to draw it.
     *
     * @param g2   the graphics device.
     * @param area the area within which the label should be arranged
     *             (ignored).
     * @return The size required to draw the label.
     */
    @Override
    public Size arrange(Graphics2D g2, SizeConstraint area) {
        // The font is set first so the measurement uses it.
        g2.setFont(font);
        Size ds = drawer.measure(g2);
        Size dseng = new Size(calculateTotalWidth(ds.getWidth()),
                calculateTotalHeight(ds.getHeight()));
        return dseng;
    }


    /**
     * Draws the label within the specified area.
     *
     * @param g2     the graphics device.
     * @param area   the area within which the label must be drawn.
     * @param params optional parameters.
     * @return A holder of the created entities, or <code>null</code> if none were created.
     */
    @Override
    public Object draw(Graphics2D g2, Bounds area, Object params) {
        DefaultEntity entities = null;
        // The border is drawn inside the margin, and the text goes inside both border and padding.
        Bounds adjustedArea = trimMargin(area);
        drawBorder(g2, adjustedArea);
        Bounds contentArea = trimBorder(adjustedArea);
        contentArea = trimPadding(contentArea);
        TextBox bounds = null;
        EntityParams info = null;
        if (params instanceof EntityParams) {
            info = (EntityParams) params;
            if (info.generateEntities()) {
                entities = new DefaultEntity();
                // A snapshot of the content area, taken before drawing and used as the entity's
                // bounds.
                bounds = (TextBox) contentArea.clone();
            }
        }
        g2.setPaint(this.paint);
        g2.setFont(this.font);
        Point point = Anchor.pointOn(contentArea, this.style);
        this.drawer.draw(g2, (float) point.getX(), (float) point.getY(), this.anchor);
        OwnedHolder ownedHolder = null;
        if (info != null) {
            // an entity is only created when there is a tooltip or a URL
            if (entities != null && (this.tooltip != null || this.url != null)) {
                String tip = null;
                if (this.tooltip != null) {
                    tip = this.tooltip;
                }
                String url = null;
                if (this.url != null) {
                    url = this.url;
                }
                ChartEntity labelEntity = new ChartEntity(bounds,
                        tip, url);
                entities.addItem(labelEntity);
                ownedHolder = new OwnedHolder();
                ownedHolder.setOwner(entities);
            }
        }
        // Null unless params is an EntityParams with generateEntities() true and a tooltip or URL
        // is set.
        return ownedHolder;
    }

    /**
     * Sets the paint used to render the label text.
     *
     * @param paint a paint instance (<code>null</code> not permitted).
     */
    public void setPaint(Renderable paint) {
        if (paint == null) {
            throw new IllegalArgumentException("Null 'paint' argument.");
        }
        this.paint = paint;
        // Rebuilt so the drawer uses the new paint.
        this.drawer = LabelDrawer.create(this.text, this.font, this.paint);
    }

    public void setFont(Font font) {
        if (font == null) {
            throw new IllegalArgumentException("Null 'font' argument.");
        }
        this.font = font;
        // Rebuilt so the drawer uses the new font.
        this.drawer = LabelDrawer.create(this.text, this.font, this.paint);
    }

    /**
     * Returns a clone of the <code>StyledLabel</code> instance.
     *
     * @return The clone.
     * @throws CloneNotSupportedException if there is a problem cloning.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Tests this <code>StyledLabel</code> instance for equality with the
     * supplied object.  This method returns <code>true</code> if and only if:
     * <ul>
     * <li><code>o</code> is an instance of <code>StyledLabel</code>;</li>
     * <li>both objects have the same attributes (except the internal
     * <code>drawer</code> attribute which is derived from the others);</li>
     * <li>the superclass <code>equals()</code> method returns
     * <code>true</code>.</li>
     * </ul>
     *
     * @param o The object (<code>null</code> permitted).
     * @return <code>true</code> if and only if this object is
     *         equivalent to <code>o</code> according to the above criteria.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StyledLabel)) {
            return false;
        }
        StyledLabel that = (StyledLabel) o;
        // text, font, anchor and style are compared with equals directly, so this side's values
        // must be non-null. Paint, tooltip and url go through helper comparisons.
        if (!this.text.equals(that.text)) {
            return false;
        }
        if (!this.font.equals(that.font)) {
            return false;
        }
        if (!ObjectUtils.equal(this.paint, that.paint)) {
            return false;
        }
        if (!ObjectUtils.equal(this.tooltip, that.tooltip)) {
            return false;
        }
        if (!ObjectUtils.equal(this.url, that.url)) {
            return false;
        }
        if (!this.anchor.equals(that.anchor)) {
            return false;
        }
        if (!this.style.equals(that.style)) {
            return false;
        }
        return super.equals(o);
    }

}
