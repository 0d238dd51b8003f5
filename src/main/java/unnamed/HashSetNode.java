package unnamed;

/**
 * Node of an immutable hash set trie: a leaf holds one element, a branch up to 32 children picked
 * by five hash bits per level, a collision node the elements that share one hash. Updates return
 * new nodes and leave this one unchanged.
 */
public abstract class HashSetNode<A> implements Exists<A> {

    private static final HashSetNode<Object> EMPTY = new TrieBranch<Object>(0, new HashSetNode[0], 0);

    /** The set with no elements. */
    public static <A> HashSetNode<A> empty() {
        return (HashSetNode<A>) EMPTY;
    }

    public abstract <U> void applyTo(UnaryFunction2<A, U> function);

    /** Whether element, whose hash is position, is held below this node at the given level. */
    public abstract boolean matches(A element, int position, int size);

    public abstract HashSetNode<A> insert(A element, int position, int size);

    public abstract HashSetNode<A> remove(A element, int position, int size);

    public abstract int size();

    public abstract Sequence<A> valuesOf();

    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Sequence<A> iterator() {
        return valuesOf();
    }

    /** Same reference, else numeric equality for numbers and characters, else equals. */
    static boolean sameElement(Object a, Object b) {
        return a == b || (a != null && (a instanceof Number ? NumberUtils.numberEquals((Number) a, b)
                : a instanceof Character ? NumberUtils.charEquals((Character) a, b) : a.equals(b)));
    }
}
