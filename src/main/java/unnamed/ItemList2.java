/*
 * Base graph node holding a mutable list of transform nodes, which clear() empties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemList2 implements GraphNode {

    protected List<TransformNode> items = new ArrayList<>();

    @Override
    public void clear() {
        items.clear();
    }

}
