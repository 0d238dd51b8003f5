/*
 * A sparse list of objects, addressed by index, kept in an array that grows when set writes past
 * its end. size is one past the highest index ever set, and get returns null outside that range.
 * equals and hashCode ignore trailing nulls, so two lists that differ only in trailing null slots
 * compare equal and hash alike. Serialization writes only the first size slots.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A list of objects stored by index that grows as needed; unset slots read as null.
 */
public class ObjectList implements Cloneable, Serializable {
    private static final int DEFAULT_INITIAL_CAPACITY = 8;

    private transient Object[] objects;
    private int size;
    private final int increment;

    public ObjectList() {
        this(DEFAULT_INITIAL_CAPACITY);
    }

    public ObjectList(int initialCapacity) {
        this(initialCapacity, initialCapacity);
    }

    public ObjectList(int initialCapacity, int increment) {
        this.objects = new Object[initialCapacity];
        // An increment below 1 is raised to 1, so growing never adds less than one slot.
        this.increment = Math.max(1, increment);
    }

    /** The object at the index, or null when none was set there. */
    public Object get(int index) {
        if (index >= 0 && index < size) {
            return objects[index];
        }
        return null;
    }

    /** Stores the object at the index, growing the list when needed. */
    public void set(int index, Object object) {
        if (index < 0) {
            throw new IllegalArgumentException("Requires index >= 0.");
        }
        if (index >= objects.length) {
            // Grows by the increment, or straight to index+1 when that is larger. For example,
            // length 8, increment 8 and index 20 give a length of 21.
            objects = Arrays.copyOf(objects, Math.max(objects.length + increment, index + 1));
        }
        objects[index] = object;
        // size only moves up: storing null below size leaves size as it is.
        size = Math.max(size, index + 1);
    }

    public int size() {
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectList)) {
            return false;
        }
        ObjectList that = (ObjectList) obj;
        int count = Math.max(size, that.size);
        for (int i = 0; i < count; i++) {
            if (!ObjectUtils.equal(get(i), that.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        int end = size;
        // Dropping trailing nulls keeps hashCode in line with equals, which treats them like slots
        // that were never set.
        while (end > 0 && objects[end - 1] == null) {
            end--;
        }
        for (int i = 0; i < end; i++) {
            result = 31 * result + (objects[i] == null ? 0 : objects[i].hashCode());
        }
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ObjectList copy = (ObjectList) super.clone();
        copy.objects = objects.clone();
        return copy;
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        for (int i = 0; i < size; i++) {
            out.writeObject(objects[i]);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The transient array is rebuilt with at least the default capacity, then filled with the
        // size objects that writeObject wrote.
        objects = new Object[Math.max(size, DEFAULT_INITIAL_CAPACITY)];
        for (int i = 0; i < size; i++) {
            objects[i] = in.readObject();
        }
    }
}
