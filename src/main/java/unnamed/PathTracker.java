package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the path of the element being read. An element that follows a sibling of the same name
 * is written with its 1-based position, e.g. "entry[2]".
 */
public class PathTracker {

    private int pointer;
    private int capacity;
    private String[] pathStack;
    private Map[] indexMapStack;
    private UnixPath currentPath;

    public PathTracker() {
        this(16);
    }

    public PathTracker(int initialCapacity) {
        this.capacity = Math.max(1, initialCapacity);
        pathStack = new String[capacity];
        indexMapStack = new Map[capacity];
    }

    /** Enters an element of that name. */
    public void pushElement(String name) {
        if (pointer + 1 >= capacity) {
            resizeStacks(capacity * 2);
        }
        pathStack[pointer] = name;
        Map indexMap = indexMapStack[pointer];
        if (indexMap == null) {
            indexMap = new HashMap();
            indexMapStack[pointer] = indexMap;
        }
        if (indexMap.containsKey(name)) {
            indexMap.put(name, Integer.valueOf(((Integer) indexMap.get(name)).intValue() + 1));
        } else {
            indexMap.put(name, Integer.valueOf(1));
        }
        pointer++;
        currentPath = null;
    }

    /** Leaves the current element. */
    public void popElement() {
        indexMapStack[pointer] = null;
        pathStack[pointer] = null;
        currentPath = null;
        pointer--;
    }

    private void resizeStacks(int newCapacity) {
        String[] newPathStack = new String[newCapacity];
        Map[] newIndexMapStack = new Map[newCapacity];
        int min = Math.min(capacity, newCapacity);
        System.arraycopy(pathStack, 0, newPathStack, 0, min);
        System.arraycopy(indexMapStack, 0, newIndexMapStack, 0, min);
        pathStack = newPathStack;
        indexMapStack = newIndexMapStack;
        capacity = newCapacity;
    }

    /** The name of the element i levels up from the current one (0 is the current element). */
    private String peekElement(int i) {
        int idx = pointer + i - 1;
        String name = pathStack[idx];
        Integer index = (Integer) indexMapStack[idx].get(name);
        if (index.intValue() > 1) {
            return name + '[' + index + ']';
        }
        return name;
    }

    /** The absolute path of the current element, starting with an empty segment for the root '/'. */
    public UnixPath currentPath() {
        if (currentPath == null) {
            String[] chunks = new String[pointer + 1];
            chunks[0] = "";
            for (int i = -pointer; ++i <= 0;) {
                chunks[i + pointer] = peekElement(i);
            }
            currentPath = new UnixPath(chunks);
        }
        return currentPath;
    }
}
