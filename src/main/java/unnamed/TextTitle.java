/*
 * Lays out and draws a title block holding one entry per LabelItem from the ItemSource array, each
 * entry a shape graphic and a styled text label inside nested containers. arrange rebuilds the
 * entry block through arrangeTexts on every call, measures the content container if set or else
 * that block, and converts the result to a total size with the base class helpers. draw trims the
 * margin, border and padding in turn before drawing the same content and, when entity generation
 * is asked for, hangs the content's entity under a title entity. Setters notify listeners with a
 * TitleChangeEvent, and the two transient paints are written and read by hand during
 * serialization.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class TextTitle
    extends TitleBase
    implements CopyableObject, Serializable, Cloneable {

    public static final Font DEFAULT_FONT = new Font("SansSerif", 0, 12);
    public static final Renderable DEFAULT_PAINT = Color.DEFAULT;

    /**
     * When not null, measured and drawn in place of block.
     */
    private BlockContainer content;
    private ItemSource[] texts;
    /**
     * Rebuilt by arrangeTexts; its arrangement switches between leftPadding and rightPadding by
     * the title's side.
     */
    private BlockContainer block;

    /**
     * Arrangement used for block when the title sits at top or bottom; rightPadding serves left or
     * right positions.
     */
    private Dispatcher leftPadding;
    private Dispatcher rightPadding;

    /**
     * Background fill, where null means no fill; transient, so writeObject and readObject carry
     * it.
     */
    private transient Renderable paint;

    private Side position;
    private Anchor horizontalAlignment;
    private Anchor verticalAlignment;
    /**
     * Applied as the padding of each entry's shape graphic in buildItem.
     */
    private RectangleInsets margin;

    private Font font;
    private transient Renderable textPaint;
    /**
     * Padding around each entry's text label.
     */
    private RectangleInsets padding;

    public TextTitle(ItemSource text) {
        // The single-text form supplies a StackLayout for top or bottom titles and a ColumnLayout
        // for left or right ones.
        this(text, new StackLayout(), new ColumnLayout());
    }

    public TextTitle(ItemSource text,
                     Dispatcher leftPadding,
                     Dispatcher rightPadding) {

        texts = new ItemSource[] { text };
        // Starts with leftPadding as its arrangement; arrangeTexts resets it before every layout.
        block = new BlockContainer(leftPadding);
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.paint = null;
        this.position = Side.LEFT;
        this.horizontalAlignment = Anchor.CENTER;
        this.verticalAlignment = Anchor.CENTER;
        this.margin = new RectangleInsets(2.0, 2.0, 2.0, 2.0);
        this.font = DEFAULT_FONT;
        this.textPaint = DEFAULT_PAINT;
        this.padding = new RectangleInsets(2.0, 2.0, 2.0, 2.0);
    }

    /**
     * Copies the item's shape, line and outline settings onto a graphic, places it at the title's
     * position inside an EdgeLayout container tagged with the item's dataset and series key, then
     * adds the text label and tooltip and URL text.
     */
    protected BlockDrawable buildItem(final LabelItem index) {
        ItemGraphic item = new ItemGraphic(index.getShape(), index.getFillPaint());
        item.setFillPaintTransformer(index.getFillPaintTransformer());
        item.setShapeFilled(index.isShapeFilled());
        item.setLine(index.getLine());
        item.setLineStroke(index.getLineStroke());
        item.setLinePaint(index.getLinePaint());
        item.setLineVisible(index.isLineVisible());
        item.setShapeVisible(index.isShapeVisible());
        item.setShapeOutlineVisible(index.isShapeOutlineVisible());
        item.setOutlinePaint(index.getOutlinePaint());
        item.setOutlineStroke(index.getOutlineStroke());
        item.setPadding(this.margin);
        ItemContainer inner = new ItemContainer(
            new EdgeLayout(), index.getDataset(), index.getSeriesKey()
        );
        item.setShapeAnchor(getHorizontalAlignment());
        item.setShapeLocation(getVerticalAlignment());
        inner.add(item, this.position);
        StyledLabel textItem = null;
        Font f = index.getLabelFont();
        // A null label font or label paint on the item falls back to the title-wide font or text
        // paint.
        if (f == null) {
            f = this.font;
        }
        Renderable p = index.getLabelPaint();
        if (p == null) {
            p = this.textPaint;
        }
        textItem = new StyledLabel(index.getLabel(), f, p);
        textItem.setPadding(this.padding);
        inner.add(textItem);
        inner.setToolTipText(index.getToolTipText());
        inner.setUrlText(index.getURLText());
        // Each entry gets its own CenterLayout wrapper before arrangeTexts adds it to block.
        BlockContainer block = new BlockContainer(new CenterLayout());
        block.add(inner);
        return block;
    }

    @Override
    public Size arrange(Graphics2D g, SizeConstraint constraint) {
        Size result = new Size();
        // Rebuilding here picks up added or removed label items, and draw uses whatever this call
        // last built.
        arrangeTexts();
        // With no entries the fresh Size is returned without measuring.
        if (!this.block.isEmpty()) {
            BlockContainer contentBlock = this.content;
            if (contentBlock == null) {
                contentBlock = this.block;
            }
            Size size = contentBlock.arrange(g, toContentConstraint(constraint));
            result.height = calculateTotalHeight(size.height);
            result.width = calculateTotalWidth(size.width);
        }
    
        return result;
    }

    @Override
    public Object draw(Graphics2D canvas,
                                     Bounds area,
                                     Object info)
    {
        // area3 stays untouched for the title entity while area2 is handed to the margin trim.
        Bounds area2 = (Bounds) area.clone();
        Bounds area3 = (Bounds) area.clone();
        DefaultEntity entities = null;
        if (info instanceof EntityParams) {
            EntityParams bsi = (EntityParams) info;
            if (bsi.generateEntities()) {
                entities = new DefaultEntity();
                entities.addItem(new TitleEntity(area3, this));
            }
        }

        Bounds contentArea = trimMargin(area2);
        if (this.paint != null) {
            canvas.setPaint(this.paint);
            canvas.fill(contentArea);
        }

        BlockFrame borderArea = getFrame();
        borderArea.draw(canvas, contentArea);
        // trim is called for its effect on contentArea, so the padding trim and content drawing
        // below use the area inside the border.
        borderArea.getInsets().trim(contentArea);

        BlockContainer contentBlock = this.content;
        if (contentBlock == null) {
            contentBlock = this.block;
        }

        Bounds cc = trimPadding(contentArea);
        Object contentDim = contentBlock.draw(
            canvas, cc, info
        );
        // When entities are being collected and the content returned an owner, that owner becomes
        // a child of the title's collection and the holder is repointed to the collection.
        if (contentDim instanceof OwnedHolder) {
            TreeNode entity = ((OwnedHolder) contentDim).getOwner();
            if (entity != null) {
                if (entities != null) {
                    entities.addChild(entity);
                    ((OwnedHolder) contentDim).setOwner(entities);
                }
            }
        }

        return contentDim;
    }

    public void setPaint(Renderable paint) {
        this.paint = paint;
        notifyListeners(new TitleChangeEvent(this));
    }

    public void setFont(Font font) {
        // A null font is refused because equals calls font.equals with no null check.
        if (font == null) {
            throw new IllegalArgumentException("Null 'font' argument.");
        }
        this.font = font;
        notifyListeners(new TitleChangeEvent(this));
    }

    public void setTextPaint(Renderable paint) {
        // A null text paint is refused because equals calls textPaint.equals with no null check.
        if (paint == null) {
            throw new IllegalArgumentException("Null 'paint' argument.");
        }
        this.textPaint = paint;
        notifyListeners(new TitleChangeEvent(this));
    }

    @Override
    public boolean equals(Object obj) {
        // Checks base state first, then paint null-safely, the position and alignments by
        // identity, and the font, text paint and both arrangements with equals; texts, content,
        // block, margin and padding play no part.
        boolean result = true;
        if (obj == this) {
            result = true;
        } else if ( !( obj instanceof TextTitle)) {
            result = false;
        } else if (!super.equals(obj)) {
            result = false;
        } else {
            TextTitle that = (TextTitle) obj;
            if (!ObjectUtils.equal(this.paint, that.paint)) {
                result = false;
            } else if (this.position != that.position) {
                result = false;
            } else if (this.horizontalAlignment != that.horizontalAlignment) {
                result = false;
            } else if (this.verticalAlignment != that.verticalAlignment) {
                result = false;
            } else if (!this.font.equals(that.font)) {
                result = false;
            } else if (!this.textPaint.equals(that.textPaint)) {
                result = false;
            } else if (!this.leftPadding.equals(that.leftPadding)) {
                result = false;
            } else if (!this.rightPadding.equals(that.rightPadding)) {
                result = false;
            }
        }
        return result;
    }

    public Renderable getPaint() {
        return this.paint;
    }

    public Anchor getHorizontalAlignment() {
        return this.horizontalAlignment;
    }

    public Anchor getVerticalAlignment() {
        return this.verticalAlignment;
    }

    protected void arrangeTexts() {
        this.block.clear();
        // Top or bottom titles arrange entries with leftPadding; left or right titles use
        // rightPadding.
        if (Side.isTopOrBottom(getPosition())) {
            this.block.setArrangement(this.leftPadding);
        } else {
            this.block.setArrangement(this.rightPadding);
        }
        int size = this.texts.length;
        for (int i = 0; i < size; i++) {
            ItemSource lb = this.texts[i];
            ItemCollection labels = lb.getItems();
            // An ItemSource whose items are null adds nothing.
            if (labels != null) {
                for (int j = 0; j < labels.getItemCount(); j++) {
                    LabelItem idx = labels.get(j);
                    BlockDrawable item = buildItem(idx);
                    this.block.add(item);
                }
            }

        }
    }

    public BlockContainer getContent() {
        return this.content;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // The transient paints are written after the default fields and must be read back in the
        // same order.
        stream.defaultWriteObject();
        stream.writeObject(this.paint);
        stream.writeObject(this.textPaint);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.paint = (Renderable) stream.readObject();
        this.textPaint = (Renderable) stream.readObject();
    }
}
