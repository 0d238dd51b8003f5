/*
 * Builds the horizontal stacked bar chart of benchmark scores. The constructor injects
 * dependencies, then fixes six score items as the chart's series. createResultHolder passes each
 * DeviceScore through ScoreSubscriber into one shared ResultHolder. createChart plots that holder,
 * labels the bars with a formatter built for the local score, and applies the ScoreChartTheme
 * paints. formatResultText needs setActivity to have been called first.
 */
package com.renvonix.quadrant.ui.score;

import android.app.Activity;

import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.Injector;

import unnamed.ChartContainer;
import unnamed.ChartFactory;
import unnamed.Builder;
import unnamed.IdentityMonad;
import unnamed.LabelPosition;
import unnamed.Flagged;
import unnamed.Color;
import unnamed.RectangleAnchor;
import unnamed.Predef;
import unnamed.NumberUtils;
import unnamed.ResultHolder;
import unnamed.Sequence;
import unnamed.StackedBarRenderer;
import unnamed.TextAnchor;
import unnamed.TextBuilder;
import unnamed.ChartTitle;

/**
 * Builds the bar chart of the benchmark scores.
 */
public class BenchmarkScorePresenter extends BaseScorePresenter
        implements ScoreChartRenderer, ActivityAware {
    /**
     * Fixed at construction in the order listed; ScoreSubscriber walks them for every score, and
     * getDisplayInfo exposes them by index.
     */
    private final Sequence<ScoreItem> scoreItems;

    @Flagged
    private Activity activity;

    public BenchmarkScorePresenter() {
        Injector.inject(this);
        this.scoreItems = IdentityMonad.INSTANCE.liftTyped(Predef.instance.wrapArray(new ScoreItem[]{
                new TotalScoreSeries(this),
                new CpuScoreSeries(this),
                new MemoryScoreSeries(this),
                new IoScoreSeries(this),
                new Graphics2dScoreSeries(this),
                new Graphics3dScoreSeries(this)
        }));
    }


    /**
     * All scores feed the same holder through one ScoreSubscriber each; an empty sequence yields
     * an empty holder.
     */
    public ResultHolder createResultHolder(Sequence<DeviceScore> scores) {
        ResultHolder result = new ResultHolder();
        scores.foreach(new ScoreSubscriber(this, result));
        return result;
    }

    @Override
    public ChartContainer createChart(Sequence<DeviceScore> scores, ScoreOptions options) {
        ResultHolder result = createResultHolder(scores);
        // The local device's score, used below by the label formatter. The raw cast lets the
        // Sequence be searched through the Builder-typed getScore.
        DeviceScore score = getScore((Builder) scores);

        // The title and both axis labels are null, and the plot is horizontal.
        ChartContainer chart = ChartFactory.createChart(null, null, null, result, org.jfree.chart.plot.PlotOrientation.HORIZONTAL, true, false, false);

        // When the options flag is set, a translated title is added in the same color and font as
        // the rest of the chart.
        if (options.getFlag()) {
            ChartTitle label = new ChartTitle(getResources().translate("benchmark_custom_settings"));
            label.setPaint(Color.FOREGROUND);
            label.setFont(getTextStyle());
            chart.addTitle(label);
        }

        StackedBarRenderer renderer = (StackedBarRenderer) chart.getPlot().getRenderer();
        renderer.setFormatter(new ChartLabelFormatter());
        renderer.setFormatter(new ScoreLabelFormatter(this, score));

        // Applies the label font to every series of the chart
        Predef.instance.wrapInt(0).until(result.size()).foreachVoid(new ChartUpdateConsumer(this, renderer));

        renderer.setLabelPosition(new LabelPosition(RectangleAnchor.OUTSIDE_TOP, TextAnchor.BOTTOM_CENTER));
        renderer.setShadowVisible(false);
        renderer.setSeriesLabelsVisible(1, true);

        // Series paints come from the shared theme, whose first entry is the foreground color and
        // whose others are gradients.
        chart.getPlot().setDrawingSupplier(ScoreChartTheme.INSTANCE.getPlot());
        return chart;
    }

    public final Sequence<ScoreItem> getScoreItems() {
        return this.scoreItems;
    }

    /**
     * The score items by index, in the order of the chart's rows.
     */
    public final java.util.List<ScoreItem> getDisplayInfo() {
        // A java.util.List of the same items in the same order, so index i matches the i-th
        // series.
        return unnamed.Adapters.instance.seqAsList(this.scoreItems);
    }

    /**
     * Produces text of the form "<localized your-device string>: <score>"; getActivity must be
     * non-null here, or the string lookup throws.
     */
    public final String formatResultText(int score) {
        return new TextBuilder().append(this.getActivity().getString(R.string.benchmark_result_your_device)).append(": ").append(NumberUtils.boxInteger(score)).toString();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }
}
