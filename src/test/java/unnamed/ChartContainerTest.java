package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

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
            return new DoubleRect(0, -8, text.length() * 6, 10);
        }
    }

    /** Records filled rectangles, drawn texts and hints. */
    static final class RecordingCanvas extends Canvas2 {
        final List<Bounds> fills = new ArrayList<Bounds>();
        final List<String> texts = new ArrayList<String>();
        Map<?, ?> hints;
        private Font font = new Font(null, 0, 10);

        public void flush() { }
        public void fill(TextBox shape) { fills.add(shape.getBounds()); }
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
        public void drawText(String text, float x, float y) { texts.add(text); }
        public void drawText(String text, int x, int y) { texts.add(text); }
        public Metrics getMetrics(Font f) {
            return new Metrics(f) {
                public int getAscent() { return 8; }
                public int getDescent() { return 2; }
                public int getLeading() { return 0; }
                public int getHeight() { return 10; }
                public int measureWidth(String text) { return text.length() * 6; }
            };
        }
        public void setPaint(Renderable paint) { }
        public void setPaint(Paint2 paint) { }
        public void setStroke(LabelFormat stroke) { }
        public void setClip(int x, int y, int width, int height) { }
        public void setFont(Font f) { font = f; }
        public Font getFont() { return font; }
        public TextBox getShape() { return null; }
        public void setShape(TextBox shape) { }
    }

    private static ResultHolder scores() {
        ResultHolder data = new ResultHolder();
        data.addEntry(1200, "Total", "Phone A");
        data.addEntry(3400, "Total", "Phone B");
        data.addEntry(900, "CPU", "Phone A");
        data.addEntry(1500, "CPU", "Phone B");
        return data;
    }

    @Test
    public void horizontalBarsAreAsLongAsTheirValues() {
        ChartContainer chart = ChartFactory.createChart(null, null, null, scores(),
                org.jfree.chart.plot.k.a, true, false, false);
        chart.getPlot().d().b(false);
        ((BarRenderer2) chart.getPlot().A()).setShadowVisible(false);
        RecordingCanvas canvas = new RecordingCanvas();
        chart.render(canvas, new Rectangle(0f, 0f, 480f, 640f));

        Bounds dataArea = canvas.fills.get(3);
        ToolTip range = chart.getPlot().t().getRange();
        assertEquals(0.0, range.getLowerBound(), 0.0);
        assertTrue(range.getUpperBound() > 3400);
        double perUnit = dataArea.getWidth() / range.getUpperBound();
        // Each bar is painted in four bands of the same width; the first band of each bar follows
        // the data area fill.
        double[] expected = {1200, 900, 3400, 1500};
        for (int bar = 0; bar < 4; bar++) {
            Bounds band = canvas.fills.get(4 + bar * 4);
            assertEquals(dataArea.getMinX(), band.getMinX(), 1e-6);
            assertEquals(expected[bar] * perUnit, band.getWidth(), 1e-6);
        }
        assertTrue(canvas.texts.contains("Total"));
        assertTrue(canvas.texts.contains("CPU"));
        assertFalse(canvas.texts.contains("Phone A"));
    }

    @Test
    public void itemLabelsAndTitleFollowTheRendererSettings() {
        ChartContainer chart = ChartFactory.createChart(null, null, null, scores(),
                org.jfree.chart.plot.k.a, false, false, false);
        chart.setAntiAlias(false);
        ChartTitle title = new ChartTitle("custom");
        chart.addTitle(title);
        BarRenderer2 renderer = (BarRenderer2) chart.getPlot().A();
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
        assertEquals(2, phoneA);
    }
}
