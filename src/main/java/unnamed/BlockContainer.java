/*
 * Holds child blocks in a list and keeps its arrangement in step with it: add dispatches each
 * block with its key, clear restarts the arrangement, and arrange leaves sizing to the
 * arrangement. draw reads each block's bounds as relative to the content area left after trimming
 * margin, border and padding, and can gather the children's entities under one DefaultEntity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A block holding other blocks, which its arrangement lays out.
 */
public class BlockContainer extends AbstractBlock implements BlockDrawable, LayoutContainer {
    private final List<LayoutItem> blocks = new ArrayList<>();
    private Dispatcher arrangement;

    public BlockContainer() {
        this(new StackLayout());
    }

    public BlockContainer(Dispatcher arrangement) {
        // Both the constructor and the setter reject null, so add, clear, arrange and equals can
        // call the arrangement without checks.
        if (arrangement == null) {
            throw new IllegalArgumentException("Null 'arrangement' argument.");
        }
        this.arrangement = arrangement;
    }

    public void setArrangement(Dispatcher arrangement) {
        if (arrangement == null) {
            throw new IllegalArgumentException("Null 'arrangement' argument.");
        }
        this.arrangement = arrangement;
    }

    public boolean isEmpty() {
        return blocks.isEmpty();
    }

    @Override
    public List getItems() {
        return Collections.unmodifiableList(blocks);
    }

    public void add(LayoutItem block) {
        add(block, null);
    }

    public void add(LayoutItem block, Object key) {
        blocks.add(block);
        arrangement.dispatch(block, key);
    }

    public void clear() {
        blocks.clear();
        // Restarting the arrangement matches add, which dispatches every block to it, so the
        // arrangement and the list are emptied together.
        arrangement.start();
    }

    @Override
    public Size arrange(Graphics2D canvas, SizeConstraint constraint) {
        return arrangement.create(this, canvas, constraint);
    }

    /**
     * Draws the blocks at their bounds, offset to the content area. With params asking for
     * entities, returns an OwnedHolder with the entities of the blocks; otherwise null.
     */
    @Override
    public Object draw(Graphics2D canvas, Bounds area, Object params) {
        DefaultEntity entities = null;
        if (params instanceof EntityParams && ((EntityParams) params).generateEntities()) {
            entities = new DefaultEntity();
        }
        // Cloning means the trim calls never get the caller's own Bounds object.
        Bounds contentArea = (Bounds) area.clone();
        contentArea = trimMargin(contentArea);
        // The border is drawn after the margin is removed but before the border width is trimmed,
        // so it sits between margin and padding.
        drawBorder(canvas, contentArea);
        contentArea = trimBorder(contentArea);
        contentArea = trimPadding(contentArea);
        for (LayoutItem block : blocks) {
            Bounds bounds = block.getBounds();
            // Example: a block with bounds at (5, 10) in a content area starting at (12, 8) is
            // drawn at (17, 18) with its own width and height.
            Bounds drawArea = new DoubleRect(bounds.getX() + contentArea.getX(), bounds.getY() + contentArea.getY(),
                    bounds.getWidth(), bounds.getHeight());
            if (block instanceof BlockDrawable) {
                Object r = ((BlockDrawable) block).draw(canvas, drawArea, params);
                // Children that return no OwnedHolder, or one with a null owner, add nothing.
                if (entities != null && r instanceof OwnedHolder) {
                    TreeNode owned = ((OwnedHolder) r).getOwner();
                    if (owned != null) {
                        entities.addChild(owned);
                    }
                }
            }
        }
        if (entities == null) {
            return null;
        }
        OwnedHolder result = new OwnedHolder();
        result.setOwner(entities);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BlockContainer)) {
            return false;
        }
        BlockContainer that = (BlockContainer) obj;
        return super.equals(obj) && arrangement.equals(that.arrangement) && blocks.equals(that.blocks);
    }

    @Override
    public int hashCode() {
        // Leaving out the arrangement still agrees with equals, since equal containers have equal
        // block lists.
        return 31 * super.hashCode() + blocks.hashCode();
    }
}
