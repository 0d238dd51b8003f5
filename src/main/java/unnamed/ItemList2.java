package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemList2 implements Clearable {

    /**
     * Subclasses fill items directly. clear() empties this same list instance rather than
     * replacing it.
     */
    protected List<Item> items = new ArrayList<>();

    @Override
    public void clear() {
        items.clear();
    }

}
