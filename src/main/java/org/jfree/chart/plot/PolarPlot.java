package org.jfree.chart.plot;

/**
 * A polar plot. The chart copy names it only as the plot a LabelRenderer draws for; nothing reads
 * a dataset, axis or renderer from it.
 */
public class PolarPlot extends Plot {
}
