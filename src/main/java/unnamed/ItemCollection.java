/*
 * Keeps legend entries in the order they are added and lets callers read them by index, count them
 * or iterate them. Equality and hash code follow the list contents.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The entries of a legend, in order.
 */
public class ItemCollection implements Cloneable, Serializable, Iterable<LabelItem> {
    private List<LabelItem> items = new ArrayList<>();

    public void add(LabelItem item) {
        items.add(item);
    }

    public LabelItem get(int index) {
        return items.get(index);
    }

    public int getItemCount() {
        return items.size();
    }

    @Override
    public Iterator<LabelItem> iterator() {
        return items.iterator();
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof ItemCollection && items.equals(((ItemCollection) obj).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ItemCollection clone = (ItemCollection) super.clone();
        // The clone gets its own list, so adding an entry to one copy leaves the other unchanged;
        // the entries themselves are shared.
        clone.items = new ArrayList<>(items);
        return clone;
    }
}
