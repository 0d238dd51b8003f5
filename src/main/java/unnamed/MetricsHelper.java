/*
 * Copies the width, miter limit, end cap, line join and dash pattern of a LineStroke onto a Paint.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * Copies a pen's settings onto an Android paint.
 */
class MetricsHelper {

    void apply(Paint paint, LabelFormat stroke) {
        // Any other format leaves the paint untouched.
        if (!(stroke instanceof LineStroke)) {
            return;
        }
        LineStroke s = (LineStroke) stroke;
        paint.setStrokeWidth(s.getLineWidth());
        paint.setStrokeMiter(s.getMiterLimit());
        switch (s.getEndCap()) {
            case LineStroke.CAP_BUTT:
                paint.setStrokeCap(Paint.Cap.BUTT);
                break;
            case LineStroke.CAP_ROUND:
                paint.setStrokeCap(Paint.Cap.ROUND);
                break;
            // Cap values other than butt and round fall back to SQUARE, and join values other than
            // round and bevel fall back to MITER.
            default:
                paint.setStrokeCap(Paint.Cap.SQUARE);
                break;
        }
        switch (s.getLineJoin()) {
            case LineStroke.JOIN_ROUND:
                paint.setStrokeJoin(Paint.Join.ROUND);
                break;
            case LineStroke.JOIN_BEVEL:
                paint.setStrokeJoin(Paint.Join.BEVEL);
                break;
            default:
                paint.setStrokeJoin(Paint.Join.MITER);
                break;
        }
        float[] dash = s.getDashArray();
        if (dash != null && dash.length >= 2) {
            // DashPathEffect needs an even number of on/off intervals, so an odd pattern is
            // repeated: {4, 2, 1} becomes {4, 2, 1, 4, 2, 1}.
            float[] intervals = dash.length % 2 == 0 ? dash : java.util.Arrays.copyOf(dash, dash.length * 2);
            if (intervals != dash) {
                System.arraycopy(dash, 0, intervals, dash.length, dash.length);
            }
            paint.setPathEffect(new DashPathEffect(intervals, s.getDashPhase()));
        } else {
            // Clears any dash left from earlier use of the same paint.
            paint.setPathEffect(null);
        }
    }
}
