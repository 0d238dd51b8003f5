/*
 * Holds the text, font, paints, data offsets, anchors and rotation of a label on an XY plot, and
 * draws it. drawItem maps the offsets through both axes to screen coordinates, measures the
 * rotated text box, optionally fills it, draws the text, optionally strokes the box, then notifies
 * listeners when a name or title is set. equals and hashCode cover the drawing fields, and custom
 * serialization writes the transient paint after the default fields.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class LabelAttributes extends AbstractNamed implements CopyableObject, Serializable, Cloneable
{
    public static final Font DEFAULT_FONT;
    public static final Renderable DEFAULT_PAINT;
    public static final TextAnchor DEFAULT_POSITION;
    public static final TextAnchor DEFAULT_ALIGNMENT;
    private String text;
    private Font font;
    /**
     * Transient fields are skipped by default Java serialization; writeObject writes this one.
     */
    private transient Renderable paint;
    /**
     * Position in data units along the domain axis, turned into a screen coordinate in drawItem;
     * offsetY works the same way on the range axis.
     */
    private double offsetX;
    private double offsetY;
    private TextAnchor textAnchor;
    private TextAnchor rotationAnchor;
    private double rotationAngle;
    /**
     * When non-null, drawItem fills the text box with it before drawing the text.
     */
    private transient Renderable outlinePaint;
    /**
     * Turns on stroking the text box with outlineStroke in shadowPaint after the text is drawn.
     */
    private boolean shadowVisible;
    private transient Renderable shadowPaint;
    private transient LabelFormat outlineStroke;
    
    @Override
    public void drawItem(final Graphics2D g2, final org.jfree.chart.plot.XYPlot plot, final Bounds dataArea, final RangeAxis domainAxis, final RangeAxis rangeAxis, final int itemIndex, final org.jfree.chart.plot.PlotRenderingInfo series) {
        final org.jfree.chart.plot.PlotOrientation orientation = plot.getOrientation();
        // Axis sides depend on the plot orientation, so each axis converts its value against its
        // resolved edge of dataArea.
        final Side domainAnchor = org.jfree.chart.plot.Plot.resolveDomainAxisLocation(plot.getDomainAxisLocation(), orientation);
        final Side seriesAnchor = org.jfree.chart.plot.Plot.resolveRangeAxisLocation(plot.getRangeAxisLocation(), orientation);
        final float anchorX = (float)domainAxis.valueToCoordinate(this.offsetX, dataArea, domainAnchor);
        final float anchorY = (float)rangeAxis.valueToCoordinate(this.offsetY, dataArea, seriesAnchor);
        float x;
        float y;
        // In a horizontal plot the domain axis runs vertically, so the domain coordinate becomes y
        // and the range coordinate x; anchors (40, 120) give x 120, y 40.
        if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL) {
            x = anchorY;
            y = anchorX;
        }
        else {
            x = anchorX;
            y = anchorY;
        }
        g2.setFont(this.getFont());
        // Measured with the same text, anchor, angle and rotation anchor as the draw call below,
        // so the box matches the drawn text.
        final TextBox box = LabelDrawer.measureRotatedString(this.getText(), g2, x, y, this.getTextAnchor(), this.getRotationAngle(), this.getRotationAnchor());
        // Filled first, so the text painted next stays on top.
        if (this.outlinePaint != null) {
            g2.setPaint(this.outlinePaint);
            g2.fill(box);
        }
        g2.setPaint(this.getPaint());
        LabelDrawer.draw(this.getText(), g2, x, y, this.getTextAnchor(), this.getRotationAngle(), this.getRotationAnchor());
        if (this.shadowVisible) {
            g2.setStroke(this.outlineStroke);
            g2.setPaint(this.shadowPaint);
            g2.draw(box);
        }
        final String name = this.getName();
        final String title = this.getTitle();
        // Listeners hear about the box only when a name or a title exists.
        if (name != null || title != null) {
            this.notifyListeners(series, box, itemIndex, name, title);
        }
    }
    
    /**
     * Null is rejected, so paint stays non-null once set through here.
     */
    public void setPaint(final Renderable paint) {
        if (paint == null) {
            throw new IllegalArgumentException("Null 'paint' argument.");
        }
        this.paint = paint;
    }
    
    public void setFont(final Font font) {
        if (font == null) {
            throw new IllegalArgumentException("Null 'font' argument.");
        }
        this.font = font;
    }
    
    public String getText() {
        return this.text;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    public Font getFont() {
        return this.font;
    }
    
    public Renderable getPaint() {
        return this.paint;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabelAttributes)) {
            return false;
        }
        final LabelAttributes that = (LabelAttributes)obj;
        // text, font, both anchors and outlineStroke must be non-null on this object, or this
        // throws. Paints are compared through ObjectUtils.equal.
        return this.text.equals(that.text) && this.offsetX == that.offsetX && this.offsetY == that.offsetY && this.font.equals(that.font) && ObjectUtils.equal(this.paint, that.paint) && this.rotationAnchor.equals(that.rotationAnchor) && this.rotationAngle == that.rotationAngle && this.textAnchor.equals(that.textAnchor) && this.shadowVisible == that.shadowVisible && ObjectUtils.equal(this.outlinePaint, that.outlinePaint) && ObjectUtils.equal(this.shadowPaint, that.shadowPaint) && this.outlineStroke.equals(that.outlineStroke) && super.equals(obj);
    }
    
    public TextAnchor getTextAnchor() {
        return this.textAnchor;
    }
    
    public TextAnchor getRotationAnchor() {
        return this.rotationAnchor;
    }
    
    public double getRotationAngle() {
        return this.rotationAngle;
    }
    
    @Override
    public int hashCode() {
        int result = 37 * this.text.hashCode();
        // the text's hash is not part of the result
        result = 37 * 37 * this.font.hashCode() + HashBuilder.hashPaint(this.paint);
        // Each double is folded to an int by XORing the high and low halves of its bits; 0.0 folds
        // to 0.
        final long temp = Double.doubleToLongBits(this.offsetX);
        result = 37 * result + (int)(temp ^ temp >>> 32);
        final long temp2 = Double.doubleToLongBits(this.offsetY);
        result = 37 * result + (int)(temp2 ^ temp2 >>> 32);
        result = 37 * result + this.textAnchor.hashCode();
        result = 37 * result + this.rotationAnchor.hashCode();
        final long angle = Double.doubleToLongBits(this.rotationAngle);
        result = 37 * result + (int)(angle ^ angle >>> 32);
        return result;
    }
    
    /**
     * readObject must read paint right after the default fields, in the same order as written
     * here.
     */
    private void writeObject(final ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.paint);
    }
    
    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.paint = (Renderable)stream.readObject();
    }
    
    static {
        // Size 10 SansSerif font; position and alignment both default to CENTER.
        DEFAULT_FONT = new Font("SansSerif", 0, 10);
        DEFAULT_PAINT = Color.DEFAULT;
        DEFAULT_POSITION = TextAnchor.CENTER;
        DEFAULT_ALIGNMENT = TextAnchor.CENTER;
    }
}
