/*
 * Singleton holding the drawing supplier that gives the benchmark chart its series paints. The
 * static initializer runs the private constructor, which assigns INSTANCE to itself before
 * building the supplier, so INSTANCE is ready once the class has loaded.
 */
package com.renvonix.quadrant.ui.score;

import unnamed.Color;
import unnamed.GradientPaint;
import unnamed.Renderable;

public final class ScoreChartTheme {
    private final org.jfree.chart.plot.DefaultDrawingSupplier plot;
    /**
     * Set only by the constructor; it is not final, so it stays null until class initialization
     * has run.
     */
    public static ScoreChartTheme INSTANCE;

    static {
        new ScoreChartTheme();
    }

    public final org.jfree.chart.plot.DefaultDrawingSupplier getPlot() {
        return this.plot;
    }

    private ScoreChartTheme() {
        INSTANCE = this;

        // Series paints in order: the foreground color first, then five horizontal gradients that
        // each run from x 0 to x 150. The drawing supplier reuses this sequence from the start for
        // any series past the sixth.
        Renderable[] outlineColors = new Renderable[]{
                Color.FOREGROUND,
                new GradientPaint(0.0F, 0.0F, Color.decode("0x0e3965"), 150.0F, 0.0F, Color.decode("0x5883af")),
                new GradientPaint(0.0F, 0.0F, Color.decode("0x721111"), 150.0F, 0.0F, Color.decode("0xb85757")),
                new GradientPaint(0.0F, 0.0F, Color.decode("0x296803").shaded(), 150.0F, 0.0F, Color.decode("0x6dac47")),
                new GradientPaint(0.0F, 0.0F, Color.decode("0xa85521").shaded(), 150.0F, 0.0F, Color.decode("0xe4915d")),
                new GradientPaint(0.0F, 0.0F, Color.decode("0xbe8c16").shaded(), 150.0F, 0.0F, Color.decode("0xf2c04a"))
        };
        // Only the fill paint sequence is custom; outline paints, strokes, outline strokes and
        // shapes use the library defaults.
        this.plot = new org.jfree.chart.plot.DefaultDrawingSupplier(outlineColors,
                org.jfree.chart.plot.DefaultDrawingSupplier.DEFAULT_OUTLINE_PAINT_SEQUENCE,
                org.jfree.chart.plot.DefaultDrawingSupplier.DEFAULT_STROKE_SEQUENCE,
                org.jfree.chart.plot.DefaultDrawingSupplier.DEFAULT_OUTLINE_STROKE_SEQUENCE,
                org.jfree.chart.plot.DefaultDrawingSupplier.DEFAULT_SHAPE_SEQUENCE);
    }
}
