/*
 * A canvas view that hands drawing to a replaceable chart renderer and gives it the whole view
 * area on each draw.
 */
package com.renvonix.common.android.ui.chart;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Graphics2D;
import unnamed.CanvasView;
import unnamed.ChartRenderer;
import unnamed.Rectangle;

public class ChartView extends CanvasView {
    private ChartRenderer renderer;

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public synchronized void setRenderer(ChartRenderer renderer1) {
        renderer = renderer1;
        // invalidate schedules a redraw, so the new renderer shows.
        invalidate();
    }

    @Override
    protected void onDraw(final Graphics2D g2) {
        if (renderer != null) {
            // The rectangle runs from the origin to the current size, for example 0,0 to 480,320
            // on a 480 by 320 view. With no renderer, nothing is drawn.
            renderer.render(g2, new Rectangle(0.0F, 0.0F, getWidth(), getHeight()));
        }
    }
}
