/*
 * An immutable branch of a hash-set trie. Each level reads five bits of the hash position, picks
 * one of 32 slots, and the bitmap marks which slots are present while children holds only those,
 * packed in slot order. insert and remove never change this node: they return this when nothing
 * changed, otherwise a new branch over a copied array. size is kept by adding the child's size
 * change.
 */
package unnamed;

/**
 * Hash set trie node whose bitmap marks which of 32 slots hold children, stored densely in slot
 * order.
 */
public class TrieBranch<A> extends HashSetNode<A> {
    private final int bitmap;
    private final HashSetNode<A>[] children;
    /**
     * Number of elements below this branch, not the number of children.
     */
    private final int size;

    public TrieBranch(int bitmap, HashSetNode<A>[] children, int size) {
        this.bitmap = bitmap;
        this.children = children;
        this.size = size;
    }

    public HashSetNode<A>[] getChildren() {
        return children;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public <U> void applyTo(UnaryFunction2<A, U> function) {
        for (HashSetNode<A> child : children) {
            child.applyTo(function);
        }
    }

    @Override
    public boolean matches(A element, int position, int level) {
        // Slot offset example: bitmap 0b1011 and index 3 give mask 0b1000 and mask-1 0b0111;
        // bitmap&(mask-1) is 0b0011, whose bit count 2 picks children[2].
        int index = (position >>> level) & 31;
        int mask = 1 << index;
        // With all 32 bits set, slot index and array index agree, so the bit count is skipped.
        if (bitmap == -1) {
            return children[index].matches(element, position, level + 5);
        } else if ((bitmap & mask) != 0) {
            return children[Integer.bitCount(bitmap & (mask - 1))].matches(element, position, level + 5);
        }
        return false;
    }

    @Override
    public HashSetNode<A> insert(A element, int position, int level) {
        int mask = 1 << ((position >>> level) & 31);
        int offset = Integer.bitCount(bitmap & (mask - 1));
        if ((bitmap & mask) != 0) {
            HashSetNode<A> sub = children[offset];
            HashSetNode<A> subNew = sub.insert(element, position, level + 5);
            // Same child back means the element was already there, so nothing is allocated.
            if (sub == subNew) {
                return this;
            }
            HashSetNode<A>[] copy = children.clone();
            copy[offset] = subNew;
            return new TrieBranch<A>(bitmap, copy, size + (subNew.size() - sub.size()));
        }
        // Missing slot: a new array one longer, with a fresh leaf placed at offset so the slot
        // order holds; the leaf keeps the hash position for deeper levels.
        HashSetNode<A>[] grown = new HashSetNode[children.length + 1];
        System.arraycopy(children, 0, grown, 0, offset);
        grown[offset] = new ValueLeaf<A>(element, position);
        System.arraycopy(children, offset, grown, offset + 1, children.length - offset);
        return new TrieBranch<A>(bitmap | mask, grown, size + 1);
    }

    @Override
    public HashSetNode<A> remove(A element, int position, int level) {
        int mask = 1 << ((position >>> level) & 31);
        int offset = Integer.bitCount(bitmap & (mask - 1));
        // Slot not present means the element is not here, so this is returned unchanged.
        if ((bitmap & mask) == 0) {
            return this;
        }
        HashSetNode<A> sub = children[offset];
        HashSetNode<A> subNew = sub.remove(element, position, level + 5);
        if (sub == subNew) {
            return this;
        }
        // An emptied child loses its slot: its bit is cleared, the array shrinks by one, and size
        // drops by that child's whole former count.
        if (subNew.isEmpty()) {
            int bitmapNew = bitmap ^ mask;
            // Removing the last slot yields the shared empty node, never a branch with no
            // children.
            if (bitmapNew == 0) {
                return HashSetNode.empty();
            }
            HashSetNode<A>[] shrunk = new HashSetNode[children.length - 1];
            System.arraycopy(children, 0, shrunk, 0, offset);
            System.arraycopy(children, offset + 1, shrunk, offset, children.length - offset - 1);
            return new TrieBranch<A>(bitmapNew, shrunk, size - sub.size());
        }
        HashSetNode<A>[] copy = children.clone();
        copy[offset] = subNew;
        return new TrieBranch<A>(bitmap, copy, size + (subNew.size() - sub.size()));
    }

    @Override
    public Sequence<A> valuesOf() {
        // A branch with no children walks nothing, so the shared empty sequence is returned.
        if (children.length == 0) {
            return EmptySequences.INSTANCE.empty();
        }
        // The walk goes through children in slot order and reads each leaf it reaches as a
        // ValueLeaf.
        return new TreeWalkSequence<A>((Exists<A>[]) children) {
            @Override
            public A leafValue(Object node) {
                return ((ValueLeaf<A>) node).getValue();
            }
        };
    }
}
