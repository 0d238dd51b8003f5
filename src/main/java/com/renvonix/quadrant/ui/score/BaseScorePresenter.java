/*
 * Base for score chart presenters. decorateChart asks the subclass's createChart for a chart, then
 * restyles its background, range axis and renderer with the foreground color and a shared font.
 * getTextStyle builds that font at the size from getDensityScale, and both values are computed
 * once and cached under separate bits of the shared flags field. getScore searches the scores with
 * LocalScoreFilter for one whose isLocal is true, and falls back to EmptySupplier when none
 * matches.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.Builder;
import unnamed.ChartContainer;
import unnamed.DisplayInfo;
import unnamed.Flagged;
import unnamed.Font;
import unnamed.LabelPosition;
import unnamed.Color;
import unnamed.RectangleAnchor;
import unnamed.Renderable;
import unnamed.Localizer;
import unnamed.SeriesRenderer;
import unnamed.Sequence;
import unnamed.TextAnchor;
import unnamed.Unit;

public abstract class BaseScorePresenter implements ScoreChartRenderer {
    private int densityScale;

    private Font textStyle;

    @Flagged
    private Localizer resources;

    /**
     * Bit 1 marks densityScale as computed and bit 2 marks textStyle; volatile so the unlocked
     * first check sees bits set inside the lock.
     */
    public volatile int flags;

    @Flagged
    private final DisplayInfo displayInfo = null;

    private DisplayInfo getDisplayInfo() {
        return this.displayInfo;
    }

    /**
     * Only a positive ydpi is used for scaling; zero or a negative value makes getDensityScale
     * fall back to the fixed size 19.
     */
    private final boolean hasDensity(DisplayInfo displayInfo) {
        return displayInfo.getDisplayMetrics().ydpi > 0;
    }

    public abstract ChartContainer createChart(Sequence<DeviceScore> scores, ScoreOptions options);

    public DeviceScore getScore(Builder<DeviceScore> scores) {
        return (DeviceScore) scores.find(new LocalScoreFilter(this)).getOrElse(new EmptySupplier(this));
    }

    @Override
    public ChartContainer decorateChart(Sequence<DeviceScore> scores, ScoreOptions options) {
        ChartContainer chart = this.createChart(scores, options);

        chart.setAntiAlias(true);
        // Null paints on both the chart and the plot leave their backgrounds unfilled.
        chart.setBackgroundPaint((Renderable) null);

        org.jfree.chart.plot.CategoryPlot plot = chart.getPlot();
        plot.setBackgroundPaint((Renderable) null);
        plot.setForegroundAlpha(1.0F);

        plot.getRangeAxis().b(Color.FOREGROUND);
        plot.getRangeAxis().b(this.getTextStyle());
        plot.getDomainAxis().b(false);

        SeriesRenderer renderer = chart.getPlot().getRenderer();
        renderer.setLabelPaint(Color.FOREGROUND);
        renderer.setLabelFont(this.getTextStyle());
        renderer.setFallbackLabelPosition(new LabelPosition(RectangleAnchor.CENTER, TextAnchor.CENTER));

        return chart;
    }

    public Localizer getResources() {
        return this.resources;
    }

    public int getDensityScale() {
        // Double-checked lazy initialization: the flag is read without the lock, then checked
        // again under it so only one thread computes the value.
        if (((this.flags & 1) == 0)) {
            synchronized (this) {
                if (((this.flags & 1) == 0)) {
                    DisplayInfo info = this.getDisplayInfo();
                    // Example: ydpi 236 gives 19, ydpi 472 gives round(38.0) = 38, and ydpi 160
                    // gives round(12.88) = 13; a null DisplayInfo or a non-positive ydpi gives 19.
                    this.densityScale = (info != null) && (this.hasDensity(info)) ?
                            Math.round(19 * info.getDisplayMetrics().ydpi / 236.0F) : 19;
                    this.flags |= 1;
                }
                Unit unit = Unit.INSTANCE;
            }

        }
        return this.densityScale;
    }

    public Font getTextStyle() {
        if (((this.flags & 2) == 0)) {
            synchronized (this) {
                if (((this.flags & 2) == 0)) {
                    // getDensityScale locks the same object while this lock is held, which works
                    // because Java monitors are reentrant.
                    this.textStyle = new Font(null, 0, this.getDensityScale());
                    this.flags |= 2;
                }

                Unit unit = Unit.INSTANCE;
            }
        }
        return this.textStyle;
    }
}
