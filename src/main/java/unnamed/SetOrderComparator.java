package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Orders keys by the position of their entry in the list: the order the entries were added in.
 * Keys are matched by identity; a key not in the list comes last.
 */
class SetOrderComparator implements Comparator {
    private final List list;
    private Map.Entry[] array;

    SetOrderComparator(List list) {
        this.list = list;
    }

    @Override
    public int compare(Object key1, Object key2) {
        if (array == null) {
            array = (Map.Entry[]) list.toArray(new Map.Entry[list.size()]);
        }
        int index1 = Integer.MAX_VALUE;
        int index2 = Integer.MAX_VALUE;
        for (int i = 0; i < array.length && (index1 == Integer.MAX_VALUE || index2 == Integer.MAX_VALUE); ++i) {
            if (index1 == Integer.MAX_VALUE && key1 == array[i].getKey()) {
                index1 = i;
            }
            if (index2 == Integer.MAX_VALUE && key2 == array[i].getKey()) {
                index2 = i;
            }
        }
        return Integer.compare(index1, index2);
    }
}
