/*
 * Renders charts into RecordingCanvas, a Graphics2D that keeps every filled rectangle with its
 * paint and every drawn string with its y, then checks the layout through those records.
 * FixedGlyphs and the canvas's Metrics give each character a width of 6 and each line a height of
 * 10, so text sizes are predictable. Most tests build the score screen's chart through scoreChart,
 * which renders the two DEVICES at 480 by 640. The tests then expect the fill list to end with the
 * data area followed by 48 band fills: 4 for each of 6 parts of 2 bars. They index backwards from
 * the end of that list. Other tests cover a plain ChartFactory chart, legend serialization, Path2
 * fill rules and renderer listeners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import android.app.Activity;

import com.renvonix.quadrant.api.device.DefaultDeviceScore;
import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.ui.score.BenchmarkScorePresenter;
import com.renvonix.quadrant.ui.score.ScoreOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartContainerTest {

    /** Measures every glyph as 6 units wide and 10 high. */
    static final class FixedGlyphs extends Settings implements GlyphProvider {
        @Override
        public ColorComponents getGlyphs(Font font, String text) {
            return new ColorComponents() {
                public float getZ() { return 2; }
                public float getTotal() { return 10; }
                public float getY() { return 8; }
                public float getX() { return 0; }
            };
        }

        @Override
        public Bounds getGlyphMetrics(Font font, String text) {
            // The bounds start 8 above the baseline and are 10 high, matching ascent 8 and descent
            // 2 in the canvas's Metrics; a 5-character string is 30 wide.
            return new DoubleRect(0, -8, text.length() * 6, 10);
        }
    }

    /** Records filled rectangles, drawn texts and hints. */
    static final class RecordingCanvas extends Graphics2D {
        /**
         * fills and fillPaints are appended together in fill, so index i in one list matches index
         * i in the other.
         */
        final List<Bounds> fills = new ArrayList<Bounds>();
        final List<String> texts = new ArrayList<String>();
        /**
         * textYs runs parallel to texts in the same way; both drawText overloads add to both
         * lists.
         */
        final List<Float> textYs = new ArrayList<Float>();
        final List<Renderable> fillPaints = new ArrayList<Renderable>();
        /**
         * Holds the last map passed to setHints, which replaces any earlier map rather than
         * merging with it.
         */
        Map<?, ?> hints;
        private Renderable paint;
        private Font font = new Font(null, 0, 10);

        public void flush() { }
        /**
         * The paint recorded is whichever setPaint call came last; only the shape's bounds are
         * kept.
         */
        public void fill(TextBox shape) { fills.add(shape.getBounds()); fillPaints.add(paint); }
        public void draw(TextBox shape) { }
        public void stroke(TextBox shape) { }
        public void drawPolygon(int[] x, int[] y, int n) { }
        public boolean drawImage(PaintBase image, int x, int y, int w, int h, Observer o) { return true; }
        public Settings getSettings() { return new FixedGlyphs(); }
        public Composite getComposite() { return AlphaComposite.SRC_OVER; }
        public void setComposite(Composite composite) { }
        public void setHints(Map<?, ?> hints) { this.hints = hints; }
        public PostProcessor getPostProcessor() { return null; }
        public void setPostProcessor(PostProcessor transform) { }
        public void removePostProcessor(PostProcessor transform) { }
        public void drawText(String text, float x, float y) { texts.add(text); textYs.add(y); }
        public void drawText(String text, int x, int y) { texts.add(text); textYs.add((float) y); }
        /**
         * These metrics agree with FixedGlyphs: ascent 8 plus descent 2 plus leading 0 gives
         * height 10, and each character is 6 wide.
         */
        public Metrics getMetrics(Font f) {
            return new Metrics(f) {
                public int getAscent() { return 8; }
                public int getDescent() { return 2; }
                public int getLeading() { return 0; }
                public int getHeight() { return 10; }
                public int measureWidth(String text) { return text.length() * 6; }
            };
        }
        public void setPaint(Renderable paint) { this.paint = paint; }
        public void setPaint(Color paint) { this.paint = paint; }
        public void setStroke(LabelFormat stroke) { }
        public void setClip(int x, int y, int width, int height) { }
        public void setFont(Font f) { font = f; }
        public Font getFont() { return font; }
        public TextBox getShape() { return null; }
        public void setShape(TextBox shape) { }
    }

    /**
     * Two series, "Total" and "CPU", each with a value for "Phone A" and "Phone B"; CPU is series
     * 1, the one whose item labels itemLabelsAndTitleFollowTheRendererSettings turns on.
     */
    private static ResultHolder scores() {
        ResultHolder data = new ResultHolder();
        data.addEntry(1200, "Total", "Phone A");
        data.addEntry(3400, "Total", "Phone B");
        data.addEntry(900, "CPU", "Phone A");
        data.addEntry(1500, "CPU", "Phone B");
        return data;
    }

    @Test
    public void eachDeviceIsOneBarOfItsPartsAsLongAsItsTotal() {
        RecordingCanvas canvas = new RecordingCanvas();
        ChartContainer chart = scoreChart(canvas, false);
        DeviceScore[] devices = DEVICES;

        ToolTip range = chart.getPlot().getRangeAxis().getRange();
        // The upper bound must exceed the largest total, 4000 for Phone B, so that the longest bar
        // fits inside the axis.
        assertTrue(range.getUpperBound() > 4000);
        // The plot fills its data area, then paints every part of a device's bar in four bands
        // across the bar, the first as long as the part.
        int dataAreaFill = canvas.fills.size() - 1 - 4 * 6 * devices.length;
        // With 2 devices, 4 bands times 6 parts times 2 bars makes 48 fills at the end, so the
        // data area is at size minus 49.
        Bounds dataArea = canvas.fills.get(dataAreaFill);
        // This is the data-area width per score unit, so a total of 4000 should span 4000 times
        // perUnit from the area's left edge.
        double perUnit = dataArea.getWidth() / range.getUpperBound();
        for (int device = 0; device < devices.length; device++) {
            double end = dataArea.getMinX();
            Bounds first = canvas.fills.get(dataAreaFill + 1 + device * 24);
            for (int part = 0; part < 6; part++) {
                // Each part's first band must start where the previous part ended and share the
                // bar's top, so the parts lie end to end in one row.
                Bounds band = canvas.fills.get(dataAreaFill + 1 + device * 24 + part * 4);
                assertEquals(end, band.getMinX(), 1e-6);
                assertEquals(first.getMinY(), band.getMinY(), 1e-6);
                end = band.getMaxX();
            }
            // The right end of the last part must land at the total: 4000 for Phone B, since
            // (9000+3000+4000+1000+3000)/5 = 4000, and 1500 for the second device, since
            // (3000+1500+2000+500+500)/5 = 1500.
            assertEquals(devices[device].getTotalScore() * perUnit, end - dataArea.getMinX(), 1e-6);
        }
        // Only the first device has a name; the second's is null.
        assertTrue(canvas.texts.contains("Phone B"));
    }

    @Test
    public void itemLabelsAndTitleFollowTheRendererSettings() {
        ChartContainer chart = ChartFactory.createChart(null, null, null, scores(),
                org.jfree.chart.plot.PlotOrientation.HORIZONTAL, false, false, false);
        chart.setAntiAlias(false);
        // The chart was created without a title, so the title added here must be the first text
        // drawn.
        ChartTitle title = new ChartTitle("custom");
        chart.addTitle(title);
        BarRenderer renderer = (BarRenderer) chart.getPlot().getRenderer();
        // Every item label is its column key, so a CPU label for Phone A reads "Phone A".
        renderer.setFormatter(new unnamed.Formatter() {
            public String formatLabel(ChartData data, int row) { return null; }
            public String formatValue(ChartData data, int row, int column) {
                return data.getColumnKey(column).toString();
            }
            public String formatAxis(ChartData data, int column) { return null; }
        });
        renderer.setSeriesLabelsVisible(1, true);
        RecordingCanvas canvas = new RecordingCanvas();
        chart.render(canvas, new Rectangle(0f, 0f, 480f, 640f));

        // setAntiAlias(false) must reach the canvas as ANTIALIAS_OFF in the hints map.
        assertEquals(HintsMap.ANTIALIAS_OFF, canvas.hints.get(HintsMap.ANTIALIAS_KEY));
        assertEquals("custom", canvas.texts.get(0));
        // Only the CPU series shows item labels: one per category. The category axis labels
        // each category once as well.
        int phoneA = 0;
        for (String text : canvas.texts) {
            if (text.equals("Phone A")) {
                phoneA++;
            }
        }
        // The expected 2 are the category axis label and the CPU item label; had the Total series
        // shown labels too, the count would be 3.
        assertEquals(2, phoneA);
    }

    /** Each total is the mean of the device's five parts, as in the app's reference scores. */
    private static final DeviceScore[] DEVICES = {
            new DefaultDeviceScore(4000, 9000, 3000, 4000, 1000, 3000, "Phone B"),
            new DefaultDeviceScore(1500, 3000, 1500, 2000, 500, 500, null)};

    /** The score screen's chart for the two devices, rendered at 480 by 640. */
    private static ChartContainer scoreChart(RecordingCanvas canvas, boolean domainAxisVisible) {
        // The presenter is built in an activity's context, as the score screen builds it.
        Injector injector = (Injector) ((InjectedApplication) RuntimeEnvironment.getApplication()).getInjector();
        // The activity is built but never created; it only serves as the context entered while the
        // presenter's constructor runs.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Entering before construction and leaving right after means the presenter is made while
        // the activity is the injector's context, and no later code sees that context.
        injector.enterContext(activity);
        BenchmarkScorePresenter presenter = new BenchmarkScorePresenter();
        injector.leaveContext(activity);
        ChartContainer chart = presenter.createChart(ConsList.fromList(Arrays.asList(DEVICES)), new ScoreOptions());
        chart.getPlot().getDomainAxis().b(domainAxisVisible);
        chart.render(canvas, new Rectangle(0f, 0f, 480f, 640f));
        return chart;
    }

    @Test
    public void scoreAxisRunsAlongTheTopAboveTheBars() {
        RecordingCanvas canvas = new RecordingCanvas();
        scoreChart(canvas, true);
        // The last 48 fills are the bands of the two bars; the data area is filled just before.
        Bounds dataArea = canvas.fills.get(canvas.fills.size() - 1 - 48);
        int zero = canvas.texts.indexOf("0");
        assertTrue(zero >= 0);
        // A smaller y means higher on the canvas, so the "0" tick label sits above the data area's
        // top edge.
        assertTrue(canvas.textYs.get(zero) < dataArea.getMinY());
    }

    @Test
    public void firstBandOfEachBarShadesFromItsTopToItsBottom() {
        RecordingCanvas canvas = new RecordingCanvas();
        scoreChart(canvas, true);
        // 12 is 6 parts times 2 bars; every 4th fill from here is a part's first band.
        int firstBand = canvas.fills.size() - 48;
        for (int part = 0; part < 12; part++) {
            Bounds band = canvas.fills.get(firstBand + part * 4);
            GradientPaint shade = (GradientPaint) canvas.fillPaints.get(firstBand + part * 4);
            // The gradient must start at the band's top y and end at its bottom y, within 1e-4.
            assertEquals(band.getMinY(), shade.getStart().getY(), 1e-4);
            assertEquals(band.getMaxY(), shade.getEnd().getY(), 1e-4);
        }
    }

    @Test
    public void aLegendItemKeepsItsShapeThroughSerialization() throws Exception {
        LabelItem item = scoreChart(new RecordingCanvas(), false).getPlot().getItems().get(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, so all bytes are flushed before toByteArray reads
        // them.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(item);
        }
        LabelItem copy = (LabelItem) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The shapes are compared through their bounds, while the fill paint is compared with
        // equals.
        Bounds shape = item.getShape().getBounds();
        Bounds copied = copy.getShape().getBounds();
        assertEquals(shape.getMinX(), copied.getMinX(), 1e-6);
        assertEquals(shape.getMaxY(), copied.getMaxY(), 1e-6);
        assertEquals(item.getFillPaint(), copy.getFillPaint());
    }

    @Test
    public void anEvenOddPathLeavesOutTheHoleThatTheNonzeroRuleFills() {
        Path2 frame = new Path2();
        // An outer square from 0 to 10 and an inner one from 3 to 7 are traced in the same turn,
        // so a point in the hole has winding number 2.
        frame.moveTo(0, 0); frame.lineTo(10, 0); frame.lineTo(10, 10); frame.lineTo(0, 10); frame.closePath();
        frame.moveTo(3, 3); frame.lineTo(7, 3); frame.lineTo(7, 7); frame.lineTo(3, 7); frame.closePath();
        // Before the fill type changes, 5,5 in the hole counts as inside.
        assertTrue(frame.contains(5, 5));
        frame.setFillType(0);
        assertFalse(frame.contains(5, 5));
        // A 1 by 1 rectangle at 4,4 lies wholly in the hole, so after setFillType(0) it must not
        // intersect the path, while 1,1 in the ring stays inside.
        assertFalse(frame.intersectsRect(4, 4, 1, 1));
        assertTrue(frame.contains(1, 1));
    }

    @Test
    public void aRendererTellsItsListenersOfAChange() {
        ValueLabelRenderer renderer = new ValueLabelRenderer();
        List<Object> sources = new ArrayList<Object>();
        // The listener records each event's source; a single setPaint must produce exactly one
        // event, whose source is the renderer.
        renderer.attach(event -> sources.add(event.getSource()));
        renderer.setPaint(Color.BLACK);
        assertEquals(Arrays.asList(renderer), sources);
    }
}
