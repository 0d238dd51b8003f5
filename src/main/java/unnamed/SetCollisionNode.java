/*
 * The position argument is the element's hash, and this node only answers for its own hash.
 * Elements are matched with Comparisons.areEqual by a linear search of the array. Insert and
 * remove build a new array and a new node, or return this one unchanged, so this class never
 * writes into the array after construction. An insert under another hash rebuilds everything as a
 * trie branch. Removing the last element gives HashSetNode.empty().
 */
package unnamed;

/**
 * Hash set trie node holding the distinct elements that share one hash.
 */
public class SetCollisionNode<A> extends HashSetNode<A> {
    private final int hash;
    private final Object[] elements;

    public SetCollisionNode(int hash, Object[] elements) {
        this.hash = hash;
        this.elements = elements;
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public <U> void applyTo(UnaryFunction2<A, U> function) {
        for (Object e : elements) {
            function.apply((A) e);
        }
    }

    private int indexOf(Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (Comparisons.areEqual(element, elements[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean matches(A element, int position, int level) {
        // A different hash means the element cannot be held here, so the search is skipped.
        return position == hash && indexOf(element) >= 0;
    }

    @Override
    public HashSetNode<A> insert(A element, int position, int level) {
        if (position == hash) {
            if (indexOf(element) >= 0) {
                return this;
            }
            Object[] grown = new Object[elements.length + 1];
            // The new element goes first and the old ones shift up one slot, so [x, y] plus z
            // gives [z, x, y].
            grown[0] = element;
            System.arraycopy(elements, 0, grown, 1, elements.length);
            return new SetCollisionNode<A>(hash, grown);
        }
        // A different hash: the held elements and the new one go into a fresh branch.
        HashSetNode<A> node = new TrieBranch<A>(0, new HashSetNode[0], 0);
        for (Object e : elements) {
            // Each held element is reinserted under this node's own hash at the same level, so the
            // branch places them by that hash before the new element is added.
            node = node.insert((A) e, hash, level);
        }
        return node.insert(element, position, level);
    }

    @Override
    public HashSetNode<A> remove(A element, int position, int level) {
        // An element under another hash counts as absent, and this node comes back unchanged.
        int i = position == hash ? indexOf(element) : -1;
        if (i < 0) {
            return this;
        }
        if (elements.length == 1) {
            return HashSetNode.empty();
        }
        Object[] shrunk = new Object[elements.length - 1];
        // Copies the slots before and after index i, so removing index 1 from [a, b, c] gives [a,
        // c].
        System.arraycopy(elements, 0, shrunk, 0, i);
        System.arraycopy(elements, i + 1, shrunk, i, elements.length - i - 1);
        return new SetCollisionNode<A>(hash, shrunk);
    }

    @Override
    public Sequence<A> valuesOf() {
        return new ArraySequence<A>(elements);
    }
}
