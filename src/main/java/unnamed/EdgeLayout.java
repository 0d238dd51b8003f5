/*
 * Places up to five blocks around a centre. dispatch files each block into a slot by key, start
 * empties every slot, and create measures the filled slots at their natural size, fits the total
 * to the constraint and sets each block's bounds. Edge blocks keep their measured thickness, while
 * the centre takes whatever width and height remain.
 */
package unnamed;

import java.io.Serializable;

/**
 * Lays out up to five blocks: one on each edge (added with a Side as key) and one in the centre
 * (added with no key). Top and bottom blocks span the width; left and right blocks sit between
 * them beside the centre block.
 */
public class EdgeLayout implements Dispatcher, Serializable {
    private LayoutItem centerBlock;
    private LayoutItem topBlock;
    private LayoutItem bottomBlock;
    private LayoutItem leftBlock;
    private LayoutItem rightBlock;

    @Override
    public void dispatch(LayoutItem block, Object key) {
        // A null or non-Side key selects the centre; any Side that is not TOP, BOTTOM or LEFT
        // falls through to the right slot. A second block for a slot replaces the first.
        if (key == null || !(key instanceof Side)) {
            centerBlock = block;
        } else if (key == Side.TOP) {
            topBlock = block;
        } else if (key == Side.BOTTOM) {
            bottomBlock = block;
        } else if (key == Side.LEFT) {
            leftBlock = block;
        } else {
            rightBlock = block;
        }
    }

    @Override
    public void start() {
        centerBlock = null;
        topBlock = null;
        bottomBlock = null;
        leftBlock = null;
        rightBlock = null;
    }

    private static Size sizeOf(LayoutItem block, Graphics2D canvas) {
        // Blocks are measured with SizeConstraint.NONE, so each reports its unconstrained size; an
        // absent block yields a fresh Size instead of being arranged.
        return block == null ? new Size() : block.arrange(canvas, SizeConstraint.NONE);
    }

    @Override
    public Size create(LayoutContainer container, Graphics2D canvas, SizeConstraint constraint) {
        Size top = sizeOf(topBlock, canvas);
        Size bottom = sizeOf(bottomBlock, canvas);
        Size left = sizeOf(leftBlock, canvas);
        Size right = sizeOf(rightBlock, canvas);
        Size center = sizeOf(centerBlock, canvas);
        // Example: top 100x20, bottom 80x10, left 30x50, centre 40x60 and right 20x40 give middle
        // height 60, width max(90, 100) = 100 and height 20 + 60 + 10 = 90.
        double middleHeight = Math.max(center.height, Math.max(left.height, right.height));
        double width = Math.max(left.width + center.width + right.width, Math.max(top.width, bottom.width));
        double height = top.height + middleHeight + bottom.height;
        Size result = constraint.calculateConstrainedSize(new Size(width, height));
        // Clamped at zero so a constraint smaller than the edge blocks yields no negative size;
        // with a 100x90 result the centre gets width 50 and height 60, at x 30, y 20.
        middleHeight = Math.max(0.0, result.height - top.height - bottom.height);
        double centerWidth = Math.max(0.0, result.width - left.width - right.width);
        if (topBlock != null) {
            topBlock.setBounds(new DoubleRect(0.0, 0.0, result.width, top.height));
        }
        if (bottomBlock != null) {
            bottomBlock.setBounds(new DoubleRect(0.0, result.height - bottom.height, result.width, bottom.height));
        }
        if (leftBlock != null) {
            leftBlock.setBounds(new DoubleRect(0.0, top.height, left.width, middleHeight));
        }
        if (rightBlock != null) {
            rightBlock.setBounds(new DoubleRect(result.width - right.width, top.height, right.width, middleHeight));
        }
        if (centerBlock != null) {
            centerBlock.setBounds(new DoubleRect(left.width, top.height, centerWidth, middleHeight));
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EdgeLayout)) {
            return false;
        }
        EdgeLayout that = (EdgeLayout) obj;
        return ObjectUtils.equal(topBlock, that.topBlock) && ObjectUtils.equal(bottomBlock, that.bottomBlock)
                && ObjectUtils.equal(leftBlock, that.leftBlock) && ObjectUtils.equal(rightBlock, that.rightBlock)
                && ObjectUtils.equal(centerBlock, that.centerBlock);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which compares all five slots.
        return EdgeLayout.class.hashCode();
    }
}
