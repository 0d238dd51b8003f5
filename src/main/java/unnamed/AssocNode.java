/*
 * An immutable association-list node: one key/value pair plus a link to the rest of the map, whose
 * end is a map whose isEmpty is true. Lookup, removal and size all walk that chain through getKey,
 * getValue, tail and isEmpty/nonEmpty. Keys match by identity, then by NumberUtils for Number and
 * Character keys, then by equals. put strips any existing pair for the key and pushes the new pair
 * on the front, so put itself never leaves two pairs with the same key.
 */
package unnamed;

public class AssocNode<B1> extends AssocMap implements SerializableMarker {
    public static final long SERIAL_VERSION = -6453056603889598734L;

    private final Object key;

    private final B1 value;

    /**
     * Never null: the constructor rejects a null link. The chain ends at a map whose isEmpty is
     * true, not at null.
     */
    public final AssocMap next;

    /**
     * key and value are stored before the null check on next, and value goes through an unchecked
     * cast to B1, so a wrong type only fails where the value is later used.
     */
    public AssocNode(AssocMap next, Object key, Object value) {
        this.key = key;
        this.value = (B1) value;
        if (next == null) {
            throw new NullPointerException();
        }
        this.next = next;
    }

    /**
     * Adds one to count for each step until a map reports isEmpty. Called with this and 0 on a
     * chain of three nodes before the empty end, it returns 3.
     */
    private int countNodes(AssocMap node, int count) {
        AssocMap current = node;
        int i = count;
        for (; !current.isEmpty(); i = i + 1) {
            current = current.tail();
        }
        return i;
    }

    /**
     * There is no end-of-chain test: the loop stops only on a matching key, so a definite result
     * needs the key to be present. What happens when the walk reaches the empty map depends on
     * that map's getKey and tail.
     */
    private Object findValue(AssocMap node, Object key) {
        AssocMap current = node;
        while (true) {
            Object currentKey = current.getKey();
            // Matching rule: the same reference matches, including two nulls. A null key never
            // matches a non-null one. Number and Character keys go to NumberUtils.numberEquals and
            // charEquals, and any other key uses key.equals(currentKey).
            if (!(key == currentKey
                    ? true
                    : key == null
                    ? false
                    : key instanceof Number
                    ? NumberUtils.numberEquals((Number) key, currentKey)
                    : key instanceof Character
                    ? NumberUtils.charEquals((Character) key, currentKey) : key.equals(currentKey))) {
                current = current.tail();
            } else {
                break;
            }
        }
        return current.getValue();
    }

    /**
     * Same walk as findValue, but before each step it checks nonEmpty on the next link. It returns
     * Some with the first matching value, or OptionNone.INSTANCE once the chain runs out. The
     * first node examined must not be the empty map, because getKey is called on it before any
     * check.
     */
    private Maybe findOptionalValue(AssocMap node, Object key) {
        Maybe option;
        AssocMap current = node;
        while (true) {
            Object currentKey = current.getKey();
            if (!(key == currentKey
                    ? true
                    : key == null
                    ? false
                    : key instanceof Number
                    ? NumberUtils.numberEquals((Number) key, currentKey)
                    : key instanceof Character
                    ? NumberUtils.charEquals((Character) key, currentKey) : key.equals(currentKey))) {
                AssocMap nextNode = current.tail();
                if (nextNode.nonEmpty()) {
                    current = nextNode;
                } else {
                    option = OptionNone.INSTANCE;
                    break;
                }
            } else {
                option = new Some(current.getValue());
                break;
            }
        }
        return option;
    }

    public AssocMap getNext() {
        return next;
    }

    /**
     * Works in two passes. The first visits every node and pushes each non-matching pair onto a
     * stack, which reverses their order. The second prepends them onto an empty map, which
     * reverses them again. For a,b,c with b removed, the stack is [c,a] and the rebuild gives a
     * then c. Every pair with the key is dropped, and a new chain is built even when the key is
     * absent.
     */
    @Override
    public AssocMap remove(Object key) {
        ConsList stack = Nil.INSTANCE;
        AssocMap current = this;
        while (current.nonEmpty()) {
            Object currentKey = current.getKey();
            if (!(key == currentKey
                    ? true
                    : key == null
                    ? false
                    : key instanceof Number
                    ? NumberUtils.numberEquals((Number) key, currentKey)
                    : key instanceof Character
                    ? NumberUtils.charEquals((Character) key, currentKey) : key.equals(currentKey))) {
                stack = stack.prepend(new Mapping(current.getKey(), current.getValue()));
            }
            current = current.tail();
        }
        // The rebuild starts from an empty map obtained from the factory, so the result always
        // ends at an empty map rather than at this node's tail.
        AssocMap result = AssocMapFactory.INSTANCE.create(Nil.INSTANCE);
        ConsList iter = stack;
        while (true) {
            Nil empty = Nil.INSTANCE;
            // The stack is finished when it equals Nil.INSTANCE; until then each head is a Mapping
            // recorded in the first pass.
            if (iter == null ? empty == null : iter.equals(empty)) {
                return result;
            }
            Mapping pair = (Mapping) iter.head();
            result = new AssocNode<>(result, pair.first(), pair.second());
            iter = iter.rest();
        }
    }

    /**
     * If the key is present it is removed first, then the new pair goes on the front. For example,
     * put(b,9) on a=1,b=2,c=3 gives b=9,a=1,c=3.
     */
    @Override
    public AssocMap put(Object key, Object value) {
        AssocMap map = containsKey(key) ? remove(key) : this;
        return new AssocNode<>(map, key, value);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Uses findValue, so it carries the same present-key precondition; getOptional is the variant
     * that reports absence.
     */
    @Override
    public Object apply(Object key) {
        return findValue(this, key);
    }

    @Override
    public int size() {
        return countNodes(this, 0);
    }

    @Override
    public AssocMap removeAsMap(Object obj) {
        return remove(obj);
    }

    @Override
    public Maybe getOptional(Object key) {
        return findOptionalValue(this, key);
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public B1 getValue() {
        return value;
    }

    @Override
    public AssocMap tail() {
        return getNext();
    }
}
