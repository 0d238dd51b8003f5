/*
 * Measures every item with no constraint and sizes the column to the widest item. The height is
 * the sum of item heights plus one gap between each neighbouring pair. That size is fitted to the
 * constraint, then the items are placed top to bottom at an x set by the alignment. Only the two
 * final fields shape the result, and the dispatcher hooks do nothing.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Lays out the blocks of a container one under another, each as wide as it likes, aligned in the
 * column by the horizontal alignment and separated by the vertical gap.
 */
public class ColumnLayout implements Dispatcher, Serializable {
    private final Anchor horizontalAlignment;
    private final double verticalGap;

    public ColumnLayout() {
        this(Anchor.LEFT, 2.0);
    }

    public ColumnLayout(Anchor horizontalAlignment, double verticalGap) {
        this.horizontalAlignment = horizontalAlignment;
        this.verticalGap = verticalGap;
    }

    @Override
    public Size create(LayoutContainer container, Graphics2D canvas, SizeConstraint constraint) {
        List items = container.getItems();
        Size[] sizes = new Size[items.size()];
        double width = 0.0;
        double height = 0.0;
        for (int i = 0; i < items.size(); i++) {
            sizes[i] = ((LayoutItem) items.get(i)).arrange(canvas, SizeConstraint.NONE);
            width = Math.max(width, sizes[i].width);
            // The gap is added only from the second item on, so heights 10 and 20 with gap 2 give
            // 32.
            height += sizes[i].height + (i > 0 ? verticalGap : 0.0);
        }
        // Items keep their natural sizes even when the constraint changes the column's size; only
        // their x offsets follow the constrained width.
        Size result = constraint.calculateConstrainedSize(new Size(width, height));
        double y = 0.0;
        for (int i = 0; i < items.size(); i++) {
            double x = 0.0;
            // CENTER splits the spare width evenly (column 100, item 40 gives x 30), and RIGHT
            // takes all of it. Any other anchor leaves x at 0.
            if (horizontalAlignment == Anchor.CENTER) {
                x = (result.width - sizes[i].width) / 2.0;
            } else if (horizontalAlignment == Anchor.RIGHT) {
                x = result.width - sizes[i].width;
            }
            ((LayoutItem) items.get(i)).setBounds(new DoubleRect(x, y, sizes[i].width, sizes[i].height));
            // The next item starts after this one's height plus a gap, so heights 10 and 20 with
            // gap 2 put the tops at 0 and 12.
            y += sizes[i].height + verticalGap;
        }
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
        if (!(obj instanceof ColumnLayout)) {
            return false;
        }
        ColumnLayout that = (ColumnLayout) obj;
        return horizontalAlignment == that.horizontalAlignment && verticalGap == that.verticalGap;
    }

    @Override
    public int hashCode() {
        // Only the alignment is hashed, which still agrees with equals.
        return horizontalAlignment.hashCode();
    }
}
