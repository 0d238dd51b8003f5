package unnamed;

import java.util.List;

/**
 * A block holding other blocks, laid out by an arrangement.
 */
public interface LayoutContainer {
    /** The blocks held, in the order they were added. */
    List getItems();
}
