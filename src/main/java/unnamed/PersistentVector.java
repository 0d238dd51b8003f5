/*
 * Stores an immutable sequence in a tree of 32-slot arrays and answers most collection operations
 * by forwarding to static support helpers with this instance as the receiver. display0 is the leaf
 * block, and each higher display is chosen by the next five bits of a raw index. Reads go through
 * elementAt, which adds start to the caller's index and passes the xor with xorMask, so
 * VectorNodes knows how far up the paths differ. take and drop build slices through dropBack and
 * dropFront. These copy this vector's display state into a new instance, reposition it, cut the
 * depth to what the slice needs and null every slot outside the slice.
 */
package unnamed;

import scala.collection.parallel.immutable.ParVector;

/**
 * Immutable indexed sequence stored as a tree of 32-slot arrays (the displays),
 * at most six levels deep. A vector may be a slice of a larger tree, delimited
 * by <code>start</code> and <code>end</code>.
 */
public final class PersistentVector<A> implements SeqBase, VectorState<A>, Sequence3, ParallelCollection2<A, ParVector<A>>, IndexedSequence, PersistentCollection {
  /** Number of display levels in use */
  private int focus;
  /**
   * Leaf block of up to 32 elements, indexed by bits 0 to 4 of a raw index. display1 to display5
   * each hold arrays of the level below, indexed by the next five bits in turn, so display1 uses
   * bits 5 to 9 and display5 uses bits 25 to 29.
   */
  private Object[] display0;
  private Object[] display1;
  private Object[] display2;
  private Object[] display3;
  private Object[] display4;
  private Object[] display5;
  /** The start and end variables delimit the first element and the end point
    * after the last element within the displays.
    */
  public final int start;
  public final int end;
  /** Index the displays are positioned at; xor-ed with another index it tells
    * how far up the tree the paths to both indices part.
    */
  public final int xorMask;
  private boolean focused;  // true once the displays on the current path have been copied for writing

  /**
   * The instance starts unfocused, so its first moveToWritable takes the moveWritableFresh route.
   * start, end and xorMask are final and keep these values for the life of the instance.
   */
  public PersistentVector(int start1, int end1, int xorMask1) {
    start = start1;
    end = end1;
    xorMask = xorMask1;
    GenTraversableOnceSupport.init(this);
    TraversableOnceSupport.init(this);
    ParallelizableSupport.init(this);
    TraversableAgainSupport.init(this);
    TraversableLikeSupport.init(this);
    GenericTemplateSupport.init(this);
    GenTraversableSupport.init(this);
    TraversableSupport.init(this);
    GenIterableLikeSupport.init(this);
    GenIterableSupport.init(this);
    IterableBaseSupport.init(this);
    IterableLikeSupport.init(this);
    IterableSupport.init(this);
    ImmutableTraversableSupport.init(this);
    UnaryFunctionSupport.init(this);
    PartialFunctionSupport.init(this);
    GenSeqLikeSupport.init(this);
    GenSeqSupport.init(this);
    SeqLikeSupport.init(this);
    SeqSupport.init(this);
    ImmutableIndexedSupport.init(this);
    IndexedSeqLikeSupport.init(this);
    IndexedSeqSupport.init(this);
    CustomParallelSupport.init(this);
    VectorNodes.reset(this);
    VectorSupport.init(this);
    focused = false;
  }

  /** Positions the displays at newIndex, copying them for writing first if that has not happened yet. */
  private void moveToWritable(int oldIndex, int newIndex, int xor) {
    // On the fresh route oldIndex is not needed; only the already-writable route uses it.
    if(isFocused()) {
      moveWritable(oldIndex, newIndex, xor);
    } else {
      // focused is set only after the fresh move, so every later move on this instance goes
      // through moveWritable.
      moveWritableFresh(newIndex, xor);
      this.setFocused(true);
    }
  }

  /**
   * Nulls slots 0 to endAt - 1 in place and returns no copy; it is called only on display0, after
   * the display has been positioned by moveToWritable.
   */
  private void blankNodeSlots(Object[] a, int endAt) {
    int idx = 0;
    while(idx < endAt) {
      a[idx] = null;
      idx += 1;
    }
  }

  /**
   * Nulls slots from len up to the end of the array in place; a len of a.length or more changes
   * nothing, as with cnt 32 in backendBuffer.
   */
  private void blankNodeSlotsFrom(Object[] a, int len) {
    int idx = len;
    while(idx < a.length) {
      a[idx] = null;
      idx += 1;
    }
  }

  /**
   * Returns a new array of the same length holding the first cnt slots of a, with the remaining
   * slots null; it is used on the right edge, where later subtrees fall outside the slice.
   */
  private Object[] copyOf(Object[] a, int cnt) {
    Object[] a2 = new Object[a.length];
    System.arraycopy(a,0,a2,0,cnt);
    return a2;
  }

  /**
   * Returns a new array of the same length holding slots cnt onward of a, with earlier slots null;
   * for example, cnt 3 keeps slots 3 to 31 of a 32-slot node.
   */
  private Object[] createPosterior(Object[] a, int cnt) {
    Object[] a2 = new Object[a.length];
    java.lang.System.arraycopy(a,cnt,a2,cnt,a2.length - cnt);
    return a2;
  }

  /**
   * Turns a logical index into a raw one by adding start, and rejects negative indices and any
   * index at or past end. With start 6 and end 36, index 29 gives raw 35, while index 30 gives raw
   * 36 and throws.
   */
  private int checkedIdx(int idx) {
    int rawIth = this.getStart() + idx;
    if (idx < 0 || rawIth >= this.getEnd())
      throw new IndexOutOfBoundsException(NumberUtils.boxInteger(idx).toString());
    return rawIth;
  }

  /** Sets the depth and drops the displays above it. */
  private void zeroUpTo(int lvl) {
    this.setFocus(lvl);
    // The switch is keyed on lvl - 1, so lvl 2 nulls display2 to display5 and lvl 6 keeps all six
    // displays. A lvl outside 1 to 6 still sets focus and then throws NoMatchException.
    int xor = lvl - 1;
    switch(xor) {
    case 0:
      this.setDisplay1(null);
      this.setDisplay2(null);
      this.setDisplay3(null);
      this.setDisplay4(null);
      this.setDisplay5(null);
      return;
    case 1:
      this.setDisplay2(null);
      this.setDisplay3(null);
      this.setDisplay4(null);
      this.setDisplay5(null);
      return;
    case 2:
      this.setDisplay3(null);
      this.setDisplay4(null);
      this.setDisplay5(null);
      return;
    case 3:
      this.setDisplay4(null);
      this.setDisplay5(null);
      return;
    case 4:
      this.setDisplay5(null);
      return;
    case 5:
      return;
    }

    throw new NoMatchException(NumberUtils.boxInteger(xor));
  }

  /** Clears every slot before the given index on the left edge of the tree. */
  private void blankToLine(int limit) {
    // Each range matches the depth that limit needs, and at each level the node keeps the slots
    // from limit's five-bit digit onward. For example, limit 100 clears display0 slots 0 to 3 (100
    // & 31 = 4) and replaces display1 with a copy that keeps slots 3 onward (100 >>> 5 = 3). The
    // top level uses the unmasked shift, because its digit is all the remaining bits. display0 is
    // cleared in place, while higher levels are replaced by new arrays.
    if(limit < 32) blankNodeSlots(getDisplay0(), limit);
    else if(limit < 1024) {
      blankNodeSlots(getDisplay0(), limit & 31);
      this.setDisplay1(createPosterior(getDisplay1(), limit >>> 5));
    }
    else if(limit < 32 * 1024) {
      blankNodeSlots(getDisplay0(), limit & 31);
      this.setDisplay1(createPosterior(getDisplay1(), (limit >>> 5) & 31));
      this.setDisplay2(createPosterior(getDisplay2(), limit >>> 10));
    }
    else if(limit < 1024 * 1024) {
      blankNodeSlots(getDisplay0(), limit & 31);
      this.setDisplay1(createPosterior(getDisplay1(), (limit >>> 5) & 31));
      this.setDisplay2(createPosterior(getDisplay2(), (limit >>> 10) & 31));
      this.setDisplay3(createPosterior(getDisplay3(), limit >>> 15));
    }
    else if(limit < 32 * 1024 * 1024) {
      blankNodeSlots(getDisplay0(), limit & 31);
      this.setDisplay1(createPosterior(getDisplay1(), (limit >>> 5) & 31));
      this.setDisplay2(createPosterior(getDisplay2(), (limit >>> 10) & 31));
      this.setDisplay3(createPosterior(getDisplay3(), (limit >>> 15) & 31));
      this.setDisplay4(createPosterior(getDisplay4(), limit >>> 20));
    }
    else if(limit < 1024 * 1024 * 1024) {
      blankNodeSlots(getDisplay0(), limit & 31);
      this.setDisplay1(createPosterior(getDisplay1(), (limit >>> 5) & 31));
      this.setDisplay2(createPosterior(getDisplay2(), (limit >>> 10) & 31));
      this.setDisplay3(createPosterior(getDisplay3(), (limit >>> 15) & 31));
      this.setDisplay4(createPosterior(getDisplay4(), (limit >>> 20) & 31));
      this.setDisplay5(createPosterior(getDisplay5(), limit >>> 25));
    }
    else throw new IllegalArgumentException();
  }

  /** Clears every slot from the given index on along the right edge of the tree. */
  private void backendBuffer(int cnt) {
    // cnt counts kept slots from the left, so ((cnt - 1) & 31) + 1 is how many slots of the last
    // leaf stay, from 1 to 32 rather than 0 to 31. For example, cnt 64 keeps all 32 leaf slots,
    // while cnt 36 keeps 4 and has display1 keep only its first slot (36 >>> 5 = 1). Counts above
    // 2^30 throw.
    if(cnt <= 32) blankNodeSlotsFrom(getDisplay0(), cnt);
    else if(cnt <= 1024) {
      blankNodeSlotsFrom(getDisplay0(), ((cnt - 1) & 31) + 1);
      this.setDisplay1(copyOf(getDisplay1(), cnt >>> 5));
    }
    else if(cnt <= 32 * 1024) {
      blankNodeSlotsFrom(getDisplay0(), ((cnt - 1) & 31) + 1);
      this.setDisplay1(copyOf(getDisplay1(), (((cnt - 1) >>> 5) & 31) + 1));
      this.setDisplay2(copyOf(getDisplay2(), cnt >>> 10));
    }
    else if(cnt <= 1024 * 1024) {
      blankNodeSlotsFrom(getDisplay0(), ((cnt - 1) & 31) + 1);
      this.setDisplay1(copyOf(getDisplay1(), (((cnt - 1) >>> 5) & 31) + 1));
      this.setDisplay2(copyOf(getDisplay2(), (((cnt - 1) >>> 10) & 31) + 1));
      this.setDisplay3(copyOf(getDisplay3(), cnt >>> 15));
    }
    else if(cnt <= 32 * 1024 * 1024) {
      blankNodeSlotsFrom(getDisplay0(), ((cnt - 1) & 31) + 1);
      this.setDisplay1(copyOf(getDisplay1(), (((cnt - 1) >>> 5) & 31) + 1));
      this.setDisplay2(copyOf(getDisplay2(), (((cnt - 1) >>> 10) & 31) + 1));
      this.setDisplay3(copyOf(getDisplay3(), (((cnt - 1) >>> 15) & 31) + 1));
      this.setDisplay4(copyOf(getDisplay4(), cnt >>> 20));
    }
    else if(cnt <= 1024 * 1024 * 1024) {
      blankNodeSlotsFrom(getDisplay0(), ((cnt - 1) & 31) + 1);
      this.setDisplay1(copyOf(getDisplay1(), (((cnt - 1) >>> 5) & 31) + 1));
      this.setDisplay2(copyOf(getDisplay2(), (((cnt - 1) >>> 10) & 31) + 1));
      this.setDisplay3(copyOf(getDisplay3(), (((cnt - 1) >>> 15) & 31) + 1));
      this.setDisplay4(copyOf(getDisplay4(), (((cnt - 1) >>> 20) & 31) + 1));
      this.setDisplay5(copyOf(getDisplay5(), cnt >>> 25));
    }
    else throw new IllegalArgumentException();
  }

  /** return the number of levels needed to reach the given index */
  private int depthFor(int idx) {
    // Callers pass the xor of two raw indices, so the result is the number of levels up to and
    // including the highest five-bit digit in which those indices differ. For example, 81 gives 2
    // and 3175 gives 3; values of 2^30 or more throw.
    if(idx < 32) return 1;
    else {
      if(idx < 1024) return 2;
      else {
        if(idx < 32 * 1024) return 3;
        else {
          if(idx < 1024 * 1024) return 4;
          else {
            if(idx < 32 * 1024 * 1024) return 5;
            else {
              if(idx < 1024 * 1024 * 1024)
                return 6;
              throw new IllegalArgumentException();
            }
          }
        }
      }
    }
  }

  /** Returns the elements from the given raw index to the end, in a tree no deeper than needed. */
  private PersistentVector<A> dropFront(int cutIndex) {
    // Traced with end 1100 and cutIndex 1050: 1099 ^ 1050 = 81 gives depth 2, shift clears the low
    // ten bits of 1050 to give 1024, and blockIndex is 1024. The result therefore has start 26,
    // end 76 and xorMask 0, and blankToLine(26) then nulls the first 26 leaf slots.
    int blockIndex = cutIndex & ~31;
    int depth = depthFor((getEnd() - 1) ^ cutIndex);
    int shift = ~((1 << depth * 5) - 1) & cutIndex;
    PersistentVector<A> result = new PersistentVector<A>(cutIndex - shift, getEnd() - shift, blockIndex - shift);
    // State and the focus flag are carried over first, so moveToWritable chooses its route by this
    // vector's flag while moving from this vector's xorMask to blockIndex in raw coordinates.
    // Blanking then uses shifted indices, whose low depth*5 bits equal the raw ones, so it hits
    // the same slots.
    result.initFrom(this);
    result.setFocused(this.isFocused());
    result.moveToWritable(xorMask, blockIndex, xorMask ^ blockIndex);
    result.zeroUpTo(depth);
    result.blankToLine(cutIndex - shift);
    return result;
  }

  /** Returns the elements from the start up to the given raw index, in a tree no deeper than needed. */
  private PersistentVector<A> dropBack(int cutIndex) {
    // Traced with start 1030 and cutIndex 1060: the last kept raw index is 1059, 1030 ^ 1059 = 37
    // gives depth 2, shift is 1024 and blockIndex is 1056. The result therefore has start 6, end
    // 36 and xorMask 32, and backendBuffer(36) trims to 36 slots counted from raw 1024.
    int blockIndex = (cutIndex - 1) & ~31;
    int depth = depthFor(getStart() ^ (cutIndex - 1));
    // shift keeps only the bits of start above the new depth, so subtracting it renumbers the
    // slice to lie inside the first subtree of that depth.
    int shift = getStart() & ~((1 << depth * 5) - 1);
    PersistentVector<A> result = new PersistentVector<A>(getStart() - shift, cutIndex - shift, blockIndex - shift);
    result.initFrom(this);
    result.setFocused(this.isFocused());
    result.moveToWritable(xorMask, blockIndex, xorMask ^ blockIndex);
    result.zeroUpTo(depth);
    result.backendBuffer(cutIndex - shift);
    return result;
  }

  @Override public IndexedCollection thisSeq() {
    return thisCollection();
  }

  @Override public Object[] getDisplay4() {
    return this.display4;
  }

  @Override public IndexedSequence seq() {
    return seqImmutable();
  }

  @Override public IndexedSequence seqTraversable() {
    return seqImmutable();
  }

  @Override public Object[] getDisplay5() {
    return this.display5;
  }

  @Override public IndexedSequence<A> toImmutableIndexed() {
    return ImmutableIndexedSupport.toImmutableIndexed(this);
  }

  @Override public IndexedSequence<A> seqImmutable() {
    return ImmutableIndexedSupport.seqImmutable(this);
  }

  public int getStart() {
    return start;
  }

  public int getEnd() {
    return end;
  }

  public boolean isFocused() {
    return focused;
  }

  public ChunkedIterator<A> newIterator() {
    // The iterator gets the same raw bounds, and copyToBuffer then gives it this vector's display
    // state and position.
    ChunkedIterator<A> cache = new ChunkedIterator<A>(getStart(), getEnd());
    copyToBuffer(cache);
    return cache;
  }

  public PersistentVector<A> tail() {
    // Rejects an empty vector and otherwise drops one element; for a one-element vector, drop
    // returns the shared empty vector from GenericCache.
    if(isEmpty()) throw new UnsupportedOperationException("empty.tail");
    return drop(1);
  }

  @Override public int segmentLength(UnaryFunction2 p, int from) {
    return SeqLikeSupport.segmentLength(this, p, from);
  }

  @Override public TextBuilder addString(TextBuilder b, String start2, String sep, String end2) {
    return TraversableOnceSupport.addString(this, b, start2, sep, end2);
  }

  @SuppressWarnings("unchecked")
  @Override public final A getElement(int index, int xor) {
    return (A) VectorNodes.elementAt(this, index, xor);
  }

  @Override public Object concat(Streamable u, BuilderFactory cb) {
    return TraversableLikeSupport.concat(this, u.seqCollection(), cb);
  }

  @Override public Object toArray(TypedElement t) {
    return TraversableOnceSupport.toArray(this, t);
  }

  @Override public Object foldLeft(Object from, Folder op) {
    return TraversableOnceSupport.foldLeft(this, from, op);
  }

  @Override public Object map(UnaryFunction2 f, BuilderFactory cb) {
    return TraversableLikeSupport.map(this, f, cb);
  }

  @Override public Object sorted(OrderedComparator ord) {
    return SeqLikeSupport.sorted(this, ord);
  }

  @Override public Object sum(Zero zero) {
    return TraversableOnceSupport.sum(this, zero);
  }

  @Override public String mkStringSep(String sep) {
    return TraversableOnceSupport.mkStringSep(this, sep);
  }

  @Override public String mkStringFull(String start3, String sep, String end3) {
    return TraversableOnceSupport.mkStringFull(this, start3, sep, end3);
  }

  @Override public Bijection toMap(ComposableFunction ev) {
    return TraversableOnceSupport.toMap(this, ev);
  }

  @Override public void setFocus(int k) {
    focus = k;
  }

  @Override public final void moveWritable(int oldIndex, int newIndex, int xor) {
    VectorNodes.setElement(this, oldIndex, newIndex, xor);
  }

  @Override public final <U> void initFrom(VectorState<U> that) {
    VectorNodes.copyState(this, that);
  }

  @Override public final <U> void initFromDepth(VectorState<U> that, int depth) {
    VectorNodes.copyPath(this, that, depth);
  }

  @Override public void copyToCollector(Collector dest) {
    TraversableOnceSupport.copyToCollector(this, dest);
  }

  @Override public void copyToArrayAt(Object xs, int from) {
    TraversableOnceSupport.copyToArrayAt(this, xs, from);
  }

  @Override public void copyToArray(Object xs, int from, int len) {
    IterableLikeSupport.copyToArray(this, xs, from, len);
  }

  @Override public void foreach(UnaryFunction2 f) {
    IterableLikeSupport.foreach(this, f);
  }

  /** Sets up the given iterator to walk the elements of this vector. */
  public final <B> void copyToBuffer(ChunkedIterator<B> buffer) {
    buffer.copyState(this);
    // Only a vector already moved by moveToWritable has its xorMask passed to the iterator's
    // shrinkTo.
    if(this.isFocused())
      buffer.shrinkTo(xorMask);
    // With a single level, display0 is the only node, so no move is made; otherwise the iterator
    // is moved to start, using start's xor with xorMask.
    if(buffer.depth() > 1)
      buffer.dropTail(getStart(), (getStart() ^ xorMask));
  }

  public void setFocused(boolean ht) {
    focused = ht;
  }

  @Override public void setDisplay0(Object[] buf) {
    display0 = buf;
  }

  @Override public boolean isEmpty() {
    return IterableLikeSupport.isEmpty(this);
  }

  @Override public boolean sameElements(Context2 that) {
    return IterableLikeSupport.sameElements(this, that);
  }

  @Override public boolean corresponds(KeyValue that, Folder p) {
    return SeqLikeSupport.corresponds(this, that, p);
  }

  @Override public final Object[] nullSlotAndCopy(Object[] array, int index) {
    return VectorNodes.takeChild(this, array, index);
  }

  @Override public int prefixLength(UnaryFunction2 p) {
    return GenSeqLikeSupport.prefixLength(this, p);
  }

  @Override public UnaryFunction2 andThen(UnaryFunction2 g) {
    return andThenPartial(g);
  }

  /**
   * Unboxes the argument and reads through elementAt, so an index out of range throws
   * IndexOutOfBoundsException rather than returning a value.
   */
  @Override public Object apply(Object index) {
    return elementAt(NumberUtils.unboxInteger(index));
  }

  @Override public int apply$mcII$sp(int v1) {
    return UnaryFunctionSupport.applyIntToInt(this, v1);
  }

  @Override public void apply$mcVI$sp(int v1) {
    UnaryFunctionSupport.applyIntToVoid(this, v1);
  }

  @Override public boolean apply$mcZI$sp(int v1) {
    return UnaryFunctionSupport.applyIntToBoolean(this, v1);
  }

  @Override public int getFocus() {
    return focus;
  }

  @Override public IndexedCollection toIterableCollection(Object repr) {
    return toCollection(repr);
  }

  @Override public Object takeUntyped(int n) {
    return take(n);
  }

  @Override public Object foldRight(Object z, Folder op) {
    return TraversableOnceSupport.foldRight(this, z, op);
  }

  @Override public final void moveTo(int index, int xor) {
    VectorNodes.dropTail(this, index, xor);
  }

  @Override public void setDisplay1(Object[] buf) {
    display1 = buf;
  }

  @Override public IndexedCollection toCollection(Object repr) {
    return IndexedSeqLikeSupport.toCollection(this, repr);
  }

  @Override public Object dropUntyped(int n) {
    return drop(n);
  }

  @Override public final void moveToNextBlockStart(int index, int xor) {
    VectorNodes.dropHead(this, index, xor);
  }

  @Override public void setDisplay2(Object[] buf) {
    display2 = buf;
  }

  @Override public boolean canEqual(Object that) {
    return IterableLikeSupport.canEqual(this, that);
  }

  @Override public UnaryFunction2 compose(UnaryFunction2 g) {
    return UnaryFunctionSupport.compose(this, g);
  }

  @Override public int size() {
    return SeqLikeSupport.size(this);
  }

  @Override public PartialMapping andThenPartial(UnaryFunction2 g) {
    return PartialFunctionSupport.andThen(this, g);
  }

  @Override public A elementAt(int index) {
    // The raw index and its xor with xorMask go to getElement. For example, with xorMask 32, raw
    // 35 gives xor 3, which is below 32, so both indices share a leaf block.
    int idx = checkedIdx(index);
    return getElement(idx, xorMask ^ idx);
  }

  @Override public final void moveToNextBlockStartWritable(int index, int xor) {
    VectorNodes.growTo(this, index, xor);
  }

  @Override public void setDisplay3(Object[] buf) {
    display3 = buf;
  }

  @Override public Object reverse() {
    return SeqLikeSupport.reverse(this);
  }

  @Override public Object tailUntyped() {
    return tail();
  }

  @Override public final void stabilize(int index) {
    VectorNodes.shrinkTo(this, index);
  }

  @Override public final void moveWritableFresh(int index, int xor) {
    VectorNodes.unwindTo(this, index, xor);
  }

  @Override public void setDisplay4(Object[] buf) {
    display4 = buf;
  }

  @Override public boolean forall(UnaryFunction2 p) {
    return IterableLikeSupport.forall(this, p);
  }

  @Override public boolean equals(Object that) {
    return GenSeqLikeSupport.isEqual(this, that);
  }

  @Override public Maybe find(UnaryFunction2 p) {
    return IterableLikeSupport.find(this, p);
  }

  /**
   * An n of zero or less gives the shared empty vector, and an n of length or more returns this
   * vector itself; only a proper prefix is rebuilt through dropBack. With start 6 and end 36,
   * take(10) cuts at raw 16, while take(30) returns this.
   */
  public PersistentVector<A> take(int n) {
    PersistentVector result = this;
    if(n <= 0) {
      result = GenericCache.INSTANCE.empty();
    } else if(getStart() + n < getEnd()) {
      result = dropBack(getStart() + n);
    }
    return result;
  }

  @Override public A head() {
    if(isEmpty()) throw new UnsupportedOperationException("empty.head");
    return elementAt(0);
  }

  @Override public void setDisplay5(Object[] buf) {
    display5 = buf;
  }

  @Override public Sequence iterator() {
    return newIterator();
  }

  public PersistentVector<A> drop(int n) {
    // Mirrors take: an n of zero or less returns this, an n of length or more returns the shared
    // empty vector, and anything in between is rebuilt through dropFront at raw start + n. For
    // example, with start 26 and end 76, drop(50) gives the empty vector.
    return n > 0 ? getStart() + n < getEnd() ? dropFront(getStart() + n) : (PersistentVector<A>) GenericCache.INSTANCE.empty() : this;
  }

  @Override public Object filter(UnaryFunction2 p) {
    return TraversableLikeSupport.filter(this, p);
  }

  @Override public final Object[] copyArray(Object[] array) {
    return VectorNodes.cloneArray(this, array);
  }

  @Override public CanBuild<A, PersistentVector<A>> newBuilder() {
    return GenericTemplateSupport.newBuilder(this);
  }

  @Override public Object filterNot(UnaryFunction2 p) {
    return TraversableLikeSupport.filterNot(this, p);
  }

  @Override public Object[] getDisplay0() {
    return this.display0;
  }

  @Override public int hashCode() {
    return GenSeqLikeSupport.hash(this);
  }

  @Override public Collector toCollector() {
    return IndexedSeqLikeSupport.toCollector(this);
  }

  @Override public Object[] getDisplay1() {
    return this.display1;
  }

  @Override public Object[] getDisplay2() {
    return this.display2;
  }

  @Override public IndexedCollection thisIterable() {
    return thisCollection();
  }

  @Override public int length() {
    // Counts raw positions between the bounds, so the dropFront result with start 26 and end 76
    // has length 50.
    return getEnd() - getStart();
  }

  @Override public IndexedSequence toImmutableIterable() {
    return toImmutableIndexed();
  }

  @Override public Sequence<A> reverseIterator() {
    return new StringCursor(this);
  }

  @Override public String stringPrefix() {
    return TraversableLikeSupport.stringPrefix(this);
  }

  @Override public IndexedCollection thisCollection() {
    return IndexedSeqLikeSupport.thisCollection(this);
  }

  @Override public Value companion() {
    return GenericCache.INSTANCE;
  }

  @Override public IndexedCollection thisTraversable() {
    return thisCollection();
  }

  @Override public Headed<A> toStream() {
    return IterableLikeSupport.toStream(this);
  }

  @Override public CanBuild pairs() {
    return GenericTemplateSupport.pairs(this);
  }

  @Override public Object repr() {
    return TraversableLikeSupport.repr(this);
  }

  @Override public Sequence<A> toIterator() {
    return TraversableLikeSupport.toIterator(this);
  }

  @Override public String toString() {
    return SeqLikeSupport.asString(this);
  }

  @Override public final boolean isTraversableAgain() {
    return TraversableAgainSupport.isTraversableAgain(this);
  }

  @Override public boolean nonEmpty() {
    return TraversableOnceSupport.nonEmpty(this);
  }

  @Override public ConsList<A> toList() {
    return TraversableOnceSupport.toList(this);
  }

  @Override public ImmutableSet toSet() {
    return TraversableOnceSupport.toSet(this);
  }

  @Override public String mkString() {
    return TraversableOnceSupport.mkString(this);
  }

  @Override public Object[] getDisplay3() {
    return this.display3;
  }

  @Override public int depth() {
    // depth and focus read and write the same field, so setDepth also changes the level count that
    // getFocus and zeroUpTo work with.
    return getFocus();
  }

  @Override public void setDepth(int depth) {
    setFocus(depth);
  }

  /**
   * leaf and level1 to level5 are aliases for display0 to display5, so both sets of names read and
   * write the same fields.
   */
  @Override public Object[] leaf() {
    return getDisplay0();
  }

  @Override public void setLeaf(Object[] leaf) {
    setDisplay0(leaf);
  }

  @Override public Object[] level1() {
    return getDisplay1();
  }

  @Override public void setLevel1(Object[] level) {
    setDisplay1(level);
  }

  @Override public Object[] level2() {
    return getDisplay2();
  }

  @Override public void setLevel2(Object[] level) {
    setDisplay2(level);
  }

  @Override public Object[] level3() {
    return getDisplay3();
  }

  @Override public void setLevel3(Object[] level) {
    setDisplay3(level);
  }

  @Override public Object[] level4() {
    return getDisplay4();
  }

  @Override public void setLevel4(Object[] level) {
    setDisplay4(level);
  }

  @Override public Object[] level5() {
    return getDisplay5();
  }

  @Override public void setLevel5(Object[] level) {
    setDisplay5(level);
  }
}
