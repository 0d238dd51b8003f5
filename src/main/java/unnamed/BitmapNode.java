/*
 * Branch node of a persistent hash trie: a 32-bit bitmap marks which of this level's 32 slots are
 * occupied, and children holds only the occupied slots, in slot order. Each level uses five hash
 * bits, starting at the level shift passed in and adding 5 on each descent. newNode and withoutKey
 * never change this node; they copy the children array and return a new node with a recomputed
 * size, while emptyLookup only descends.
 */
package unnamed;

public class BitmapNode<A, B> extends HashTrieMap<A, B> {
   private int bitmap;
   private HashTrieMap<A, B>[] children;
   private int size;

   public BitmapNode(int bitmap, HashTrieMap<A, B>[] children, int size) {
      this.bitmap = bitmap;
      this.children = children;
      this.size = size;
   }

   @Override
   public <B1> HashTrieMap<A, B1> newNode(A key, int hash, int level, B1 value, Mapping<A, B1> kv, Folder<Mapping<A, B1>, Mapping<A, B1>, Mapping<A, B1>> merge) {
      // The five hash bits at this level pick one of 32 slots, and index is that slot's single
      // bit; mask counts occupied slots below it, which gives the position in the compact array.
      // Example: slot 5 and bitmap 0b100101 give index 0b100000 and mask = bitCount(0b000101) = 2.
      int index = 1 << (hash >>> level & 31);
      int mask = Integer.bitCount(this.getBitmap() & index - 1);
      if ((this.getBitmap() & index) != 0) {
         // The slot is taken, so only that child is replaced, by the result of inserting one level
         // deeper, in a copied array.
         HashTrieMap[] copy = new HashTrieMap[this.getChildren().length];
         ArrayCopier.INSTANCE.copyArray(this.getChildren(), 0, copy, 0, this.getChildren().length);
         HashTrieMap<A, B> sub = this.getChildren()[mask];
         HashTrieMap<A, B1> subNew = sub.newNode(key, hash, level + 5, value, kv, merge);
         copy[mask] = subNew;
         int bitmap = this.getBitmap();
         int size = this.size();
         // The size moves by exactly the child's size change, so it stays right whether the child
         // grew or not.
         int newSize = subNew.size() - sub.size() + size;
         return new BitmapNode<A, B1>(bitmap, copy, newSize);
      } else {
         // The slot is empty, so the array grows by one: children before mask keep their place, a
         // new leaf goes at mask, the rest shift right by one, and the slot's bit is set.
         HashTrieMap<A, B1>[] arr = new HashTrieMap[this.getChildren().length + 1];
         ArrayCopier.INSTANCE.copyArray(this.getChildren(), 0, arr, 0, mask);
         arr[mask] = new LeafNode<A, B1>(key, hash, value, kv);
         ArrayCopier.INSTANCE.copyArray(this.getChildren(), mask, arr, mask + 1, this.getChildren().length - mask);
         return new BitmapNode<A, B1>(this.getBitmap() | index, arr, this.size() + 1);
      }
   }

   @Override
   public void foreach(UnaryFunction2 f) {
      for(int i = 0; i < this.getChildren().length; ++i) {
         this.getChildren()[i].foreach(f);
      }

   }

   @Override
   public Maybe<B> emptyLookup(A key, int hash, int level) {
      int m = hash >>> level & 31;
      int i = 1 << m;
      Maybe<B> result;
      // A full bitmap (-1, all 32 bits set) means children is indexed directly by slot number, so
      // no bitCount is needed.
      if (this.getBitmap() == -1) {
         result = this.getChildren()[m & 31].emptyLookup(key, hash, level + 5);
      } else if ((this.getBitmap() & i) != 0) {
         int index = Integer.bitCount(this.getBitmap() & i - 1);
         result = this.getChildren()[index].emptyLookup(key, hash, level + 5);
      } else {
         // With no bit for this slot, the key is absent from the whole subtree.
         result = (Maybe<B>) (Maybe) OptionNone.INSTANCE;
      }

      return result;
   }

   @Override
   public HashTrieMap<A, B> withoutKey(A key, int hash, int level) {
      HashTrieMap result;
      int index = 1 << (hash >>> level & 31);
      int mask = Integer.bitCount(this.getBitmap() & index - 1);
      if ((this.getBitmap() & index) != 0) {
         HashTrieMap<A, B> sub = this.getChildren()[mask];
         HashTrieMap<A, B> subNew = sub.withoutKey(key, hash, level + 5);
         // A child that became empty loses its slot; if that was the last bit, the whole node
         // collapses to the shared empty map.
         if (subNew.isEmpty()) {
            int bitmapNew = this.getBitmap() ^ index;
            if (bitmapNew != 0) {
               // The children before and after mask are copied so that the gap closes.
               HashTrieMap[] arr = new HashTrieMap[this.getChildren().length - 1];
               ArrayCopier.INSTANCE.copyArray(this.getChildren(), 0, arr, 0, mask);
               ArrayCopier.INSTANCE.copyArray(this.getChildren(), mask + 1, arr, mask, this.getChildren().length - mask - 1);
               int sizeNew = this.size() - sub.size();
               result = new BitmapNode(bitmapNew, arr, sizeNew);
            } else {
               result = Empties.INSTANCE.empty();
            }
         } else {
            HashTrieMap[] arr = new HashTrieMap[this.getChildren().length];
            ArrayCopier.INSTANCE.copyArray(this.getChildren(), 0, arr, 0, this.getChildren().length);
            arr[mask] = subNew;
            int lengthNew = this.size();
            int sizeNew = subNew.size() - sub.size() + lengthNew;
            result = new BitmapNode(this.getBitmap(), arr, sizeNew);
         }
      } else {
         // The key's slot is unoccupied, so nothing is removed and the same node is returned.
         result = this;
      }

      return result;
   }

   @Override
   public int size() {
      return this.getSize();
   }

   @Override
   public Sequence<Mapping<A, B>> iterator() {
      return new ValueExtractor<A, B>(this);
   }

   public int getBitmap() {
      return this.bitmap;
   }

   public HashTrieMap<A, B>[] getChildren() {
      return this.children;
   }

   public int getSize() {
      return this.size;
   }
}
