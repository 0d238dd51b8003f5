/*
 * A trie node holding entries whose keys all share one full hash, kept as an array of leaves that
 * is searched linearly with Comparisons.areEqual. Each update copies the array and returns a new
 * node, leaving this one unchanged. A key with another hash turns the node into a branch through
 * LeafNode.makeTrie, and removal down to one entry returns that bare leaf.
 */
package unnamed;

/**
 * Immutable hash map whose entries all have the same hash; lookups compare keys one by one.
 */
public final class CollisionNode<A, B> extends HashTrieMap<A, B> {
    public static final long serialVersionUID = 2L;

    private final int hash;
    private final LeafNode<A, B>[] leaves;

    public CollisionNode(int hash, LeafNode<A, B>[] leaves) {
        this.hash = hash;
        this.leaves = leaves;
    }

    /** The hash every entry of this node shares. */
    public int hashValue() {
        return hash;
    }

    /**
     * A result of -1 means no leaf's key equals key.
     */
    private int indexOf(A key) {
        for (int i = 0; i < leaves.length; i++) {
            if (Comparisons.areEqual(key, leaves[i].getKey())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return leaves.length;
    }

    @Override
    public Maybe<B> emptyLookup(A key, int hash, int level) {
        // A key with a different hash cannot be in this node, so the key search is skipped.
        int i = hash == this.hash ? indexOf(key) : -1;
        if (i < 0) {
            return (Maybe<B>) (Maybe) OptionNone.INSTANCE;
        }
        return new Some<B>(leaves[i].getValue());
    }

    @Override
    public <B1> HashTrieMap<A, B1> newNode(A key, int hash, int level, B1 value, Mapping<A, B1> kv, Folder<Mapping<A, B1>, Mapping<A, B1>, Mapping<A, B1>> merge) {
        if (hash != this.hash) {
            LeafNode<A, B1> that = new LeafNode<A, B1>(key, hash, value, kv);
            // This node and the new leaf go under a new branch, whose count is this node's size
            // plus one; for example, 3 colliding entries give 4.
            return LeafNode.makeTrie(this.hash, (HashTrieMap<A, B1>) (HashTrieMap) this, hash, that, level, size() + 1);
        }
        int i = indexOf(key);
        LeafNode[] copy;
        // A new key is appended at the end of a copy. For an existing key, the old leaf's newNode
        // builds its replacement, given merge.
        if (i < 0) {
            copy = new LeafNode[leaves.length + 1];
            System.arraycopy(leaves, 0, copy, 0, leaves.length);
            copy[leaves.length] = new LeafNode<A, B1>(key, hash, value, kv);
        } else {
            copy = leaves.clone();
            copy[i] = (LeafNode) leaves[i].newNode(key, hash, level, value, kv, merge);
        }
        return new CollisionNode<A, B1>(hash, copy);
    }

    @Override
    public HashTrieMap<A, B> withoutKey(A key, int hash, int level) {
        int i = hash == this.hash ? indexOf(key) : -1;
        if (i < 0) {
            return this;
        }
        // With two leaves, removing index i keeps the one at 1 - i (i=0 keeps leaves[1]), so a
        // single leaf is returned rather than a one-entry node.
        if (leaves.length == 2) {
            return leaves[1 - i];
        }
        LeafNode<A, B>[] copy = new LeafNode[leaves.length - 1];
        // Copies the leaves before and after i, closing the gap; for example, with 4 leaves and
        // i=1, index 0 stays and indices 2 and 3 move to slots 1 and 2.
        System.arraycopy(leaves, 0, copy, 0, i);
        System.arraycopy(leaves, i + 1, copy, i, leaves.length - i - 1);
        return new CollisionNode<A, B>(hash, copy);
    }

    @Override
    public void foreach(UnaryFunction2 f) {
        for (LeafNode<A, B> leaf : leaves) {
            f.apply(leaf.pair());
        }
    }

    @Override
    public Sequence<Mapping<A, B>> iterator() {
        // The pairs are collected up front, and the iterator walks that list.
        java.util.List<Mapping<A, B>> pairs = new java.util.ArrayList<Mapping<A, B>>();
        for (LeafNode<A, B> leaf : leaves) {
            pairs.add(leaf.pair());
        }
        return Delegates.iteratorOf(pairs);
    }
}
