/*
 * Places the first item of a container at the centre of the size the constraint allows, and
 * reports that size. Other items are neither measured nor placed. The layout holds no state, so
 * start and dispatch do nothing and all instances are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Lays out the first block of a container in the middle of the space it is given.
 */
public class CenterLayout implements Dispatcher, Serializable {

    @Override
    public Size create(LayoutContainer container, Graphics2D canvas, SizeConstraint constraint) {
        List items = container.getItems();
        if (items.isEmpty()) {
            return constraint.calculateConstrainedSize(new Size());
        }
        LayoutItem block = (LayoutItem) items.get(0);
        Size content = block.arrange(canvas, SizeConstraint.NONE);
        Size result = constraint.calculateConstrainedSize(content);
        // Example: content 120x20 in a result of 100x40 gives w=100 and h=20, so the bounds are
        // (0, 10, 100, 20). An item wider than the space is clipped, not scaled.
        double w = Math.min(content.width, result.width);
        double h = Math.min(content.height, result.height);
        block.setBounds(new DoubleRect((result.width - w) / 2.0, (result.height - h) / 2.0, w, h));
        return result;
    }

    @Override
    public void start() {
    }

    @Override
    public void dispatch(LayoutItem source, Object data) {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterLayout;
    }

    @Override
    public int hashCode() {
        return CenterLayout.class.hashCode();
    }
}
