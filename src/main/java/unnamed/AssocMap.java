package unnamed;

import java.util.NoSuchElementException;

/**
 * Immutable map kept as a chain of {@link AssocNode}s, most recently added entry first. An instance
 * of this class itself is the empty map that ends every chain.
 */
public class AssocMap implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public boolean isEmpty() {
        return true;
    }

    public boolean nonEmpty() {
        return !isEmpty();
    }

    public int size() {
        return 0;
    }

    /** The key of the first entry; throws on the empty map. */
    public Object getKey() {
        throw new NoSuchElementException("empty map");
    }

    /** The value of the first entry; throws on the empty map. */
    public Object getValue() {
        throw new NoSuchElementException("empty map");
    }

    /** The map without its first entry; throws on the empty map. */
    public AssocMap tail() {
        throw new NoSuchElementException("empty map");
    }

    /** The value stored under key; throws when there is none. */
    public Object apply(Object key) {
        throw new NoSuchElementException("key not found: " + key);
    }

    public Maybe getOptional(Object key) {
        return OptionNone.INSTANCE;
    }

    public boolean containsKey(Object key) {
        return !getOptional(key).isEmpty();
    }

    /** This map with key bound to value; an earlier binding of key is dropped. */
    public AssocMap put(Object key, Object value) {
        return new AssocNode<Object>(this, key, value);
    }

    /** This map without a binding for key. */
    public AssocMap remove(Object key) {
        return this;
    }

    public AssocMap removeAsMap(Object key) {
        return remove(key);
    }
}
