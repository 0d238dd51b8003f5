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

    /** The set holding the given elements. */
    public static <A> HashSetNode<A> of(Object[] elements) {
        HashSetNode<A> set = empty();
        for (Object e : elements) {
            set = set.plus((A) e);
        }
        return set;
    }

    /** Spreads the bits of an element's hash; numbers hash by value, null as 0. */
    int computeHash(Object element) {
        return HashUtilsOps.improve(this, HashUtilsOps.elemHashCode(this, element));
    }

    public boolean containsElement(Object element) {
        return matches((A) element, computeHash(element), 0);
    }

    public HashSetNode<A> plus(A element) {
        return insert(element, computeHash(element), 0);
    }

    public HashSetNode<A> minus(A element) {
        return remove(element, computeHash(element), 0);
    }

    public HashSetNode<A> plusAll(Sequence<? extends A> elements) {
        HashSetNode<A> set = this;
        while (elements.nonEmpty()) {
            set = set.plus(elements.head());
        }
        return set;
    }

    public HashSetNode<A> plusAll(HashSetNode<? extends A> other) {
        return plusAll(other.valuesOf());
    }

    /** This set without the elements of other. */
    public HashSetNode<A> excluding(HashSetNode<?> other) {
        HashSetNode<A> set = this;
        Sequence<?> it = other.valuesOf();
        while (it.nonEmpty()) {
            set = set.minus((A) it.head());
        }
        return set;
    }

    public boolean hasElements() {
        return !isEmpty();
    }

    /** An element of the set; throws on the empty set. */
    public A first() {
        Sequence<A> it = valuesOf();
        if (!it.nonEmpty()) {
            throw new java.util.NoSuchElementException("empty set");
        }
        return it.head();
    }
}
