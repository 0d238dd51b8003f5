package unnamed;

import java.io.Serializable;

/**
 * Stretches a gradient vertically over the shape's bounds, from its centre top to its centre
 * bottom.
 */
public class PlacementAdjuster implements PaintFactory, Cloneable, Serializable {

    public PlacementAdjuster() {
    }

    @Override
    public GradientPaint create(GradientPaint seriesPaint, TextBox dataset) {
        Bounds bounds = dataset.getBounds();
        return new GradientPaint((float) bounds.getCenterX(), (float) bounds.getMinY(), seriesPaint.getStartPaint(),
                (float) bounds.getCenterX(), (float) bounds.getMaxY(), seriesPaint.getEndPaint());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PlacementAdjuster;
    }

    @Override
    public int hashCode() {
        return PlacementAdjuster.class.hashCode();
    }
}
