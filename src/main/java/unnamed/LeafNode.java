/*
 * A one-entry node of a hash trie map that keeps a key, its hash, a value and a lazily built pair.
 * Lookup, update and removal match the entry only when both the hash and the key are equal. An
 * update with another key grows the map in newNode, which builds a BitmapNode trie through
 * makeTrie when the hashes differ and a CollisionNode when they are equal.
 */
package unnamed;

/**
 * Immutable hash map holding exactly one entry.
 */
public final class LeafNode<A, B> extends HashTrieMap<A, B> {
    public static final long serialVersionUID = 2L;

    private final A key;
    private final int hash;
    private final B value;
    /**
     * Cached pair for the entry. It may be null until pair() builds it, and it is the only field
     * not declared final.
     */
    private Mapping<A, B> kv;

    public LeafNode(A key, int hash, B value, Mapping<A, B> kv) {
        this.key = key;
        this.hash = hash;
        this.value = value;
        this.kv = kv;
    }

    public A getKey() {
        return key;
    }

    public B getValue() {
        return value;
    }

    /** The entry as a pair, made once when first needed. */
    public Mapping<A, B> pair() {
        if (kv == null) {
            kv = new Mapping<A, B>(key, value);
        }
        return kv;
    }

    /**
     * A trie node holding two entries whose hashes differ, descending while both hashes pick the
     * same slot at a level.
     */
    static <A, B> HashTrieMap<A, B> makeTrie(int hash0, HashTrieMap<A, B> elem0, int hash1, HashTrieMap<A, B> elem1, int level, int size) {
        // Each level uses 5 hash bits as a slot from 0 to 31. Example: hashes 33 and 1 share slot
        // 1 at level 0; at level 5 they give slots 1 and 0, so the result has bitmap 3 and
        // children [elem1, elem0].
        int index0 = hash0 >>> level & 31;
        int index1 = hash1 >>> level & 31;
        if (index0 != index1) {
            int bitmap = 1 << index0 | 1 << index1;
            HashTrieMap<A, B>[] elems = new HashTrieMap[2];
            // Children are stored in ascending slot order, matching the order of the bits in the
            // bitmap.
            if (index0 < index1) {
                elems[0] = elem0;
                elems[1] = elem1;
            } else {
                elems[0] = elem1;
                elems[1] = elem0;
            }
            return new BitmapNode<A, B>(bitmap, elems, size);
        }
        // When both hashes pick the same slot, a one-child node is made here and the pair is
        // placed 5 bits deeper; newNode only calls this with unequal hashes.
        HashTrieMap<A, B>[] elems = new HashTrieMap[1];
        elems[0] = makeTrie(hash0, elem0, hash1, elem1, level + 5, size);
        return new BitmapNode<A, B>(1 << index0, elems, size);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public Maybe<B> emptyLookup(A key, int hash, int level) {
        if (hash == this.hash && Comparisons.areEqual(key, this.key)) {
            return new Some<B>(value);
        }
        return (Maybe<B>) (Maybe) OptionNone.INSTANCE;
    }

    @Override
    public <B1> HashTrieMap<A, B1> newNode(A key, int hash, int level, B1 value, Mapping<A, B1> kv, Folder<Mapping<A, B1>, Mapping<A, B1>, Mapping<A, B1>> merge) {
        if (hash == this.hash && Comparisons.areEqual(key, this.key)) {
            // Without a merge function, an identical value (by reference) keeps this node and any
            // other value replaces it.
            if (merge == null) {
                if (this.value == value) {
                    return (HashTrieMap<A, B1>) (HashTrieMap) this;
                }
                return new LeafNode<A, B1>(key, hash, value, kv);
            }
            // The merge function gets the existing pair first and the new one second, and its
            // result supplies the new key and value.
            Mapping<A, B1> nkv = merge.apply((Mapping<A, B1>) (Mapping) pair(), kv != null ? kv : new Mapping<A, B1>(key, value));
            return new LeafNode<A, B1>(nkv.key(), hash, nkv.value(), nkv);
        }
        LeafNode<A, B1> that = new LeafNode<A, B1>(key, hash, value, kv);
        if (hash != this.hash) {
            return makeTrie(this.hash, (HashTrieMap<A, B1>) (HashTrieMap) this, hash, that, level, 2);
        }
        return new CollisionNode<A, B1>(hash, new LeafNode[] {this, that});
    }

    @Override
    public HashTrieMap<A, B> withoutKey(A key, int hash, int level) {
        if (hash == this.hash && Comparisons.areEqual(key, this.key)) {
            // Removing the only entry gives the shared empty map.
            return Empties.INSTANCE.empty();
        }
        return this;
    }

    @Override
    public void foreach(UnaryFunction2 f) {
        f.apply(pair());
    }

    @Override
    public Sequence<Mapping<A, B>> iterator() {
        return Delegates.iteratorOf(java.util.Collections.singletonList(pair()));
    }
}
