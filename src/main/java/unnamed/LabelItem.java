/*
 * Holds everything needed to draw one legend entry, with null checks at construction on the label,
 * the fill and outline paints, and the outline and line pens. The two shorter constructors
 * delegate to the full one, passing shared values for the parts they switch off. Label font and
 * paint, dataset, series key and indices start unset and are filled in by setters afterwards.
 * Paints, pens and shapes are transient, so custom serialization writes and reads them in one
 * fixed order, shapes as outline segments.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One entry of a chart legend: its label, the shape and line drawn beside it with their paints and
 * pens, and the series it stands for.
 */
public class LabelItem implements Cloneable, Serializable {
    /**
     * Shared line shape and zero-width pen given by the shorter constructors for the parts they
     * mark invisible; the pen satisfies the null checks on outlineStroke and lineStroke.
     */
    private static final TextBox UNUSED_SHAPE = new DoubleLine();
    private static final LabelFormat UNUSED_STROKE = new LineStroke(0.0F);

    private Object dataset;
    private Comparable seriesKey;
    private int datasetIndex;
    private int series;
    private String label;
    private Font labelFont;
    private transient Renderable labelPaint;
    private String description;
    private String toolTipText;
    private String urlText;
    private boolean shapeVisible;
    private transient TextBox shape;
    private boolean shapeFilled;
    private transient Renderable fillPaint;
    private PaintFactory fillPaintTransformer;
    private boolean shapeOutlineVisible;
    private transient Renderable outlinePaint;
    private transient LabelFormat outlineStroke;
    private boolean lineVisible;
    private transient TextBox line;
    private transient LabelFormat lineStroke;
    private transient Renderable linePaint;

    /** An entry with a filled shape and no outline or line. */
    public LabelItem(String label, String description, String toolTipText, String urlText,
                     TextBox shape, Renderable fillPaint) {
        // Outline and line are switched off; the outline gets black paint and the zero-width pen,
        // the line the shared shape.
        this(label, description, toolTipText, urlText, true, shape, true, fillPaint, false,
                Color.BLACK, UNUSED_STROKE, false, UNUSED_SHAPE, UNUSED_STROKE, Color.BLACK);
    }

    /** An entry with a filled and outlined shape and no line. */
    public LabelItem(String label, String description, String toolTipText, String urlText,
                     TextBox shape, Renderable fillPaint, LabelFormat outlineStroke, Renderable outlinePaint) {
        this(label, description, toolTipText, urlText, true, shape, true, fillPaint, true,
                outlinePaint, outlineStroke, false, UNUSED_SHAPE, UNUSED_STROKE, Color.BLACK);
    }

    /**
     * shape, line and linePaint may be null here; labelFont, labelPaint, dataset, seriesKey and
     * the indices are only supplied later by setters.
     */
    public LabelItem(String label, String description, String toolTipText, String urlText,
                     boolean shapeVisible, TextBox shape, boolean shapeFilled, Renderable fillPaint,
                     boolean shapeOutlineVisible, Renderable outlinePaint, LabelFormat outlineStroke,
                     boolean lineVisible, TextBox line, LabelFormat lineStroke, Renderable linePaint) {
        // The checked fields are the ones equals compares with a direct equals call, so they must
        // never be null.
        if (label == null) {
            throw new IllegalArgumentException("Null 'label' argument.");
        }
        if (fillPaint == null) {
            throw new IllegalArgumentException("Null 'fillPaint' argument.");
        }
        if (lineStroke == null) {
            throw new IllegalArgumentException("Null 'lineStroke' argument.");
        }
        if (outlinePaint == null) {
            throw new IllegalArgumentException("Null 'outlinePaint' argument.");
        }
        if (outlineStroke == null) {
            throw new IllegalArgumentException("Null 'outlineStroke' argument.");
        }
        this.label = label;
        this.description = description;
        this.toolTipText = toolTipText;
        this.urlText = urlText;
        this.shapeVisible = shapeVisible;
        this.shape = shape;
        this.shapeFilled = shapeFilled;
        this.fillPaint = fillPaint;
        this.shapeOutlineVisible = shapeOutlineVisible;
        this.outlinePaint = outlinePaint;
        this.outlineStroke = outlineStroke;
        this.lineVisible = lineVisible;
        this.line = line;
        this.lineStroke = lineStroke;
        this.linePaint = linePaint;
    }

    public Object getDataset() {
        return dataset;
    }

    public void setDataset(Object dataset) {
        this.dataset = dataset;
    }

    public void setDatasetIndex(int index) {
        this.datasetIndex = index;
    }

    public Comparable getSeriesKey() {
        return seriesKey;
    }

    public void setSeriesKey(Comparable key) {
        this.seriesKey = key;
    }

    public void setSeriesIndex(int index) {
        this.series = index;
    }

    public String getLabel() {
        return label;
    }

    public Font getLabelFont() {
        return labelFont;
    }

    public void setLabelFont(Font font) {
        this.labelFont = font;
    }

    public Renderable getLabelPaint() {
        return labelPaint;
    }

    public void setLabelPaint(Renderable paint) {
        this.labelPaint = paint;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public String getURLText() {
        return urlText;
    }

    public boolean isShapeVisible() {
        return shapeVisible;
    }

    public TextBox getShape() {
        return shape;
    }

    public boolean isShapeFilled() {
        return shapeFilled;
    }

    public Renderable getFillPaint() {
        return fillPaint;
    }

    public void setFillPaint(Renderable paint) {
        // Keeps the non-null rule for fillPaint that the constructor set and equals relies on.
        if (paint == null) {
            throw new IllegalArgumentException("Null 'paint' argument.");
        }
        this.fillPaint = paint;
    }

    public PaintFactory getFillPaintTransformer() {
        return fillPaintTransformer;
    }

    /**
     * May be null; equals compares it null-safely.
     */
    public void setFillPaintTransformer(PaintFactory transformer) {
        this.fillPaintTransformer = transformer;
    }

    public boolean isShapeOutlineVisible() {
        return shapeOutlineVisible;
    }

    public Renderable getOutlinePaint() {
        return outlinePaint;
    }

    public LabelFormat getOutlineStroke() {
        return outlineStroke;
    }

    public boolean isLineVisible() {
        return lineVisible;
    }

    public TextBox getLine() {
        return line;
    }

    public LabelFormat getLineStroke() {
        return lineStroke;
    }

    public Renderable getLinePaint() {
        return linePaint;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut; the instanceof test also answers false for null.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabelItem)) {
            return false;
        }
        LabelItem that = (LabelItem) obj;
        // Compares the drawing attributes only: dataset, series key, indices, tool tip and URL
        // texts are left out, so entries for different series with the same look are equal.
        return label.equals(that.label)
                && ObjectUtils.equal(labelFont, that.labelFont)
                && ObjectUtils.equal(labelPaint, that.labelPaint)
                && ObjectUtils.equal(description, that.description)
                && shapeVisible == that.shapeVisible
                && ObjectUtils.equal(shape, that.shape)
                && shapeFilled == that.shapeFilled
                && fillPaint.equals(that.fillPaint)
                && ObjectUtils.equal(fillPaintTransformer, that.fillPaintTransformer)
                && shapeOutlineVisible == that.shapeOutlineVisible
                && outlineStroke.equals(that.outlineStroke)
                && outlinePaint.equals(that.outlinePaint)
                && lineVisible == that.lineVisible
                && ObjectUtils.equal(line, that.line)
                && lineStroke.equals(that.lineStroke)
                && ObjectUtils.equal(linePaint, that.linePaint);
    }

    @Override
    public int hashCode() {
        // Uses only the label, which equals always compares and the constructor keeps non-null, so
        // equal items share a hash.
        return label.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field by field, so the copy shares its shape, paints and pens with
        // this item.
        return super.clone();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes the non-transient fields, then the transient ones in an order readObject repeats
        // exactly; swapping two lines on one side would cast the wrong object or misread the shape
        // data.
        stream.defaultWriteObject();
        stream.writeObject(this.labelPaint);
        stream.writeObject(this.fillPaint);
        stream.writeObject(this.outlinePaint);
        stream.writeObject(this.outlineStroke);
        stream.writeObject(this.lineStroke);
        stream.writeObject(this.linePaint);
        // Shapes go last, each through writeShape, because they are written as raw ints and floats
        // rather than as objects.
        writeShape(this.shape, stream);
        writeShape(this.line, stream);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.labelPaint = (Renderable) stream.readObject();
        this.fillPaint = (Renderable) stream.readObject();
        this.outlinePaint = (Renderable) stream.readObject();
        this.outlineStroke = (LabelFormat) stream.readObject();
        this.lineStroke = (LabelFormat) stream.readObject();
        this.linePaint = (Renderable) stream.readObject();
        // Same order as writeObject: shape before line.
        this.shape = readShape(stream);
        this.line = readShape(stream);
    }

    /** Shapes are not serializable: a shape is written as its fill type and outline segments. */
    private static void writeShape(TextBox shape, ObjectOutputStream stream) throws IOException {
        // A leading flag marks null, so a null shape or line comes back as null.
        stream.writeBoolean(shape != null);
        if (shape == null) {
            return;
        }
        Decoder outline = shape.getPathIterator(null);
        // The fill type comes first; readShape gives it to the new path before any segment.
        stream.writeInt(outline.getFillType());
        float[] coords = new float[6];
        // Each segment is its type code plus all six coordinates, even where the type uses fewer,
        // so the reader can always read a fixed six floats; for a line-to only the first two are
        // used.
        for (; !outline.isDone(); outline.next()) {
            stream.writeInt(outline.currentSegment(coords));
            for (float coord : coords) {
                stream.writeFloat(coord);
            }
        }
        // -1 ends the segment list; readShape loops until it reads it.
        stream.writeInt(-1);
    }

    /** Reads a shape written by writeShape back as a path. */
    private static TextBox readShape(ObjectInputStream stream) throws IOException {
        if (!stream.readBoolean()) {
            return null;
        }
        // The shape comes back as a Path2 whatever its class was when written.
        Path2 path = new Path2();
        path.setFillType(stream.readInt());
        float[] c = new float[6];
        for (int segment = stream.readInt(); segment != -1; segment = stream.readInt()) {
            for (int i = 0; i < c.length; i++) {
                c[i] = stream.readFloat();
            }
            // Any code other than move, line, cubic or close is read as a quadratic segment using
            // the first four coordinates.
            if (segment == Decoder.SEG_MOVETO) {
                path.moveTo(c[0], c[1]);
            } else if (segment == Decoder.SEG_LINETO) {
                path.lineTo(c[0], c[1]);
            } else if (segment == Decoder.SEG_CUBICTO) {
                path.cubicTo(c[0], c[1], c[2], c[3], c[4], c[5]);
            } else if (segment == Decoder.SEG_CLOSE) {
                path.closePath();
            } else {
                path.quadTo(c[0], c[1], c[2], c[3]);
            }
        }
        return path;
    }
}
