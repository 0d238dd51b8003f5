/*
 * Holds an arithmetic progression of ints given by a fixed start, end and step, and exposes it
 * through collection, sequence and function interfaces. Most members are one-line forwards to
 * static helper classes that take this range as the receiver, and the constructor passes the new
 * instance to each helper's init or register method. Length and last element are worked out on
 * first use and cached behind volatile flag bits with double-checked locking. Element positions
 * all come from start + step * index, which at, take, drop, last and reverse share.
 */
package unnamed;

import scala.collection.parallel.immutable.ParRange;

/**
 * Class representing ranges of integer values.
 * 
 * A range represents a sequence of values in some arithmetic progression.
 * The values are numbers of type `Int` which are incremented or decremented `step` values at a time.
 * 
 */
public class IntRange implements ParallelCollection2<Object, ParRange>, IndexedSequence, Iterator2, SeqView, Chainable, TraversableRepr, SerializableMarker {
    public IntRange(int start, int end, int step){
        this.start = start;
        this.end = end;
        this.step = step;
        // The fields are assigned before these calls, so any helper that reads start, end or step
        // here sees their final values.
        Registries.register(this);
        Delegates.init(this);
        LifecycleHooks.register(this);
        TraversalSupport.init(this);
        SeqOps.init(this);
        StateAccessors.register(this);
        GenericTraits.init(this);
        FunctionTraits.init(this);
        IterableTraits.init(this);
        Hashing.init(this);
        TraversableTraits.init(this);
        Sequences.init(this);
        SeqTraits.init(this);
        ParallelTraits.init(this);
        FunctionCombinators.init(this);
        PartialFunctions.init(this);
        Equality.init(this);
        IndexedTraits.init(this);
        SequenceUtils.init(this);
        Bootstrap.init(this);
        SeqSupport.init(this);
        Conversions.init(this);
        SerializableTraits.init(this);
        CompanionSupport.init(this);
        RangeTraits.init(this);
    }

    /**
     * The start element of the range.
     */
    private final int start;

    /**
     * The end element of the range. This is the first
     * element that is not in the range.
     */
    private final int end;

    /**
     * The step for the range.
     */
    private final int step;

    /**
     * Cached length
     */
    private int cachedLength;
    /**
     * Bit 0 marks cachedLength as filled. Because the flag is volatile, a thread that sees the bit
     * set also sees the length written before it.
     */
    private volatile int lengthFlags;

    /**
     * Cached last Int in the range.
     */
    private int cachedLast;
    /**
     * Bit 0 plays the same role for cachedLast.
     */
    public volatile int lastFlags;



    // lazily computes the length once, guarded by the flag bit
    private int computeLength() {
        // The unlocked test skips the lock after the first call. The second test under the lock
        // keeps two racing threads from both computing. The count comes from IntRangeSource and
        // uses isInclusive, so a subclass that overrides isInclusive gets a different length.
        if ((lengthFlags & 1) == 0) {
            synchronized(this) {
                if (0 == (lengthFlags & 1)) {
                    cachedLength = IntRangeSource.INSTANCE.countRange(start(), end(), step(), isInclusive());
                    // The flag is set only after cachedLength is written; setting it first would
                    // let another thread read an unfilled length.
                    lengthFlags |= 1;
                }
            }
        }
        return cachedLength;
    }

    public IntRange create(int start, int end, int step) {
        return new IntRange(start, end, step);
    }

    private IntRange singleton(int elem) {
        // Builds a range whose start and end are both elem, keeping this range's step.
        return new IntRange(elem, elem, step());
    }

    /**
     * @return whether the range end is inclusive. False by default.
     */
    public boolean isInclusive() {
        return false;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    public int step() {
        return step;
    }

    public Iterator2<Object> thisCollection() {
        return Conversions.thisCollection(this);
    }

    public IntRange repr() {
        return this;
    }

    @Override
    public IntRange seq() {
        return SeqSupport.seq(this);
    }

    public SeqView reprAsSeqView() {
        return repr();
    }

    public Iterator2 asLinearView() {
        return thisCollection();
    }

    public final IntRange drop(int n) {
        // A non-positive n or an empty range returns this. An n at or past length gives a range
        // from end to end. Otherwise start moves to the element at index n: for start 0, step 3
        // and end 10, drop(2) gives create(6, 10, 3).
        return n <= 0 || length() == 0 ? this : n >= length() ? singleton(end()) : create(locationAfterN(n), end(), step());
    }

    public final IntRange tail() {
        if (isEmpty()) {
            Nil.INSTANCE.tail();
        } else {
            Unit unit = Unit.INSTANCE;
        }
        // The result always comes from drop(1); an empty range runs the Nil call first.
        return drop(1);
    }

    public final IntRange take(int n) {
        // A non-positive n or an empty range gives a start-to-start range, and an n at or past
        // length returns this. Otherwise a TripleInts is built from start, the element at index
        // n-1 and step: start 0, step 3 and take(2) give TripleInts(0, 3, 3).
        return n <= 0 || length() == 0 ? singleton(start()) : n >= length() ? this : new TripleInts(start(), locationAfterN(n-1), step());
    }

    public Builder thisSeq() {
        return seq();
    }

    public MatrixStack copy() {
        return seq();
    }

    public final IntRange reverse() {
        // Runs from last back to start with the step negated: start 0, step 3 and last 9 give
        // TripleInts(9, 0, -3). An empty range is returned as is.
        return length() > 0 ? new TripleInts(last(), start(), -step()) : this;
    }

    public final int at(int index) {
        return apply$mcII$sp(index);
    }

    public final int locationAfterN(int idx) {
        // Does no bound check; at checks first, and drop and take pass only indexes below length.
        return start() + step() * idx;
    }

    public int last() {
        if ((lastFlags & 1) == 0) {
            synchronized (this) {
                if ((lastFlags & 1) == 0) {
                    // An empty range takes its value from Nil.INSTANCE.head() instead of the index
                    // formula. Otherwise this uses the same double-checked caching as the length.
                    cachedLast = length() == 0 ? NumberUtils.unboxInteger(Nil.INSTANCE.head()) : locationAfterN(length() - 1);
                    lastFlags = (lastFlags | 1);
                }
            }
        }
        return cachedLast;
    }

    public int segmentLength(UnaryFunction2 op, int z) {
        return SequenceUtils.segmentLength(this, op, z);
    }

    public TextBuilder appendTo(TextBuilder builder, String start, String sep, String end) {
        return Delegates.appendTo(this, builder, start, sep, end);
    }

    @Override
    public String mkString(String start, String sep, String end) {
        return Delegates.mkString(this, start, sep, end);
    }

    public Object concat(Streamable t, BuilderFactory nf) {
        return SeqOps.concat(this, t, nf);
    }

    public Object toArray(TypedElement self) {
        return Delegates.toArray(this, self);
    }

    @Override
    public Object foldLeft(Object acc, Folder pf) {
        return Delegates.foldLeft(this, acc, pf);
    }

    public Object map(UnaryFunction2 f, BuilderFactory cbf) {
        return SeqOps.map(this, f, cbf);
    }

    public Object sorted(OrderedComparator ord) {
        return SequenceUtils.sorted(this, ord);
    }

    public Object sum(Zero a0) {
        return Delegates.sum(this, a0);
    }

    public String mkString(String s) {
        return Delegates.mkString(this, s);
    }

    public Bijection toMap(ComposableFunction orig) {
        return Delegates.toMap(this, orig);
    }

    public void copyToBuffer(Collector to) {
        Delegates.copyToBuffer(this, to);
    }

    public void copyToArray(Object length, int sliceLen) {
        Delegates.copyToArray(this, length, sliceLen);
    }

    public void copyToArray(Object xs, int start, int len) {
        Sequences.copyToArray(this, xs, start, len);
    }

    public boolean sameElements(ElementSource that) {
        return Sequences.sameElements(this, that);
    }

    @Override
    public UnaryFunction2 andThen(UnaryFunction2 g) {
        // Routes through andThenPartial, so the composed function is a PartialMapping.
        return andThenPartial(g);
    }

    @Override
    public UnaryFunction2 compose(UnaryFunction2 g) {
        return FunctionCombinators.compose(this, g);
    }

    @Override
    public final void foreach(UnaryFunction2 fun) {
        // Walks from start by step until it reaches last, then applies fun to last itself, so
        // length calls are made. The != test rather than < lets negative steps work. It ends
        // because last is exactly start plus a whole number of steps.
        if (length() > 0) {
            int last = last();
            int elem = start();
            while (elem != last) {
                fun.apply(NumberUtils.boxInteger(elem));
                elem += step();
            }
            fun.apply(NumberUtils.boxInteger(elem));
        }
    }

    /**
     * Same walk as foreach, but each element goes to fun as a plain int through apply$mcVI$sp
     * instead of being boxed here.
     */
    public final void foreachVoid(UnaryFunction2<Object, Unit> fun) {
        if (length() > 0) {
            int last = last();
            int elem = start();
            while (elem != last) {
                fun.apply$mcVI$sp(elem);
                elem += step();
            }
            fun.apply$mcVI$sp(elem);
        }
    }

    @Override
    public int length() {
        return computeLength();
    }

    @Override
    public int apply$mcII$sp(int idx) {
        // The index is checked against the cached length, and the exception message is the bad
        // index.
        if (idx < 0 || idx >= length()) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(idx).toString());
        }
        return locationAfterN(idx);
    }

    @Override
    public final Object apply(Object idx) {
        // Unboxes the index, bounds-checks it through at, and boxes the element.
        return NumberUtils.boxInteger(at(NumberUtils.unboxInteger(idx)));
    }

    public final Object takeGeneric(int v1) {
        return take(v1);
    }

    public final Object dropGeneric(int v1) {
        return drop(v1);
    }

    @Override
    public final Object elementAt(int v1) {
        return NumberUtils.boxInteger(at(v1));
    }

    @Override
    public final boolean isEmpty() {
        return length() == 0;
    }

    public Iterator2 asCollectionView() {
        return thisCollection();
    }

    public Iterator2 reprAsCollectionView() {
        return repr();
    }

    public final Object reverseGeneric() {
        return reverse();
    }

    public final Object tailGeneric() {
        return tail();
    }

    public Chainable<Object> toSeq() {
        return Delegates.toSeq(this);
    }

    public boolean canEqual(Object that) {
        return Sequences.canEqual(this, that);
    }

    @Override
    public boolean contains(Exists p, Folder p2) {
        return SequenceUtils.exists(this, p, p2);
    }

    public Object head() {
        return Sequences.head(this);
    }

    public int countWhere(UnaryFunction2 p) {
        return Equality.countWhere(this, p);
    }

    public PartialMapping andThenPartial(UnaryFunction2 f) {
        return PartialFunctions.andThen(this, f);
    }

    public final boolean isTraversableAgain() {
        return TraversalSupport.isTraversableAgain(this);
    }

    public boolean nonEmpty() {
        return Delegates.nonEmpty(this);
    }

    @Override
    public int size() {
        return SequenceUtils.size(this);
    }

    @Override
    public boolean exists(UnaryFunction2 f) {
        return Sequences.exists(this, f);
    }

    @Override
    public CanBuild pairs() {
        return StateAccessors.getSnapshot(this);
    }

    @Override
    public CanBuild newBuilder() {
        return pairs();
    }

    @Override
        public Value companion() {
        return CompanionSupport.companion(this);
    }

    @Override
    public Maybe filter(UnaryFunction2 f) {
        return Sequences.filter(this, f);
    }

    public Object reprValue() {
        return SeqOps.reprValue(this);
    }

    @Override
    public String stringPrefix() {
        return SeqOps.stringPrefix(this);
    }

    public Object keepWhere(UnaryFunction2 f) {
        return SeqOps.keepWhere(this, f);
    }

    public Headed toStream() {
        return Delegates.toStream(this);
    }

    @Override
    public Sequence<Object> iterator() {
        return Conversions.iterator(this);
    }

    @Override
    public Headed<Object> headed() {
        return Sequences.headed(this);
    }

    public Sequence<Object> reverseIterator() {
        return SequenceUtils.reverseIterator(this);
    }

    public Iterator2 toCollectionView(Object f) {
        return toCollection(f);
    }

    public Collector par() {
        return StateAccessors.par(this);
    }

    public Object foldRight(Object z, Folder pf) {
        return Delegates.foldRight(this, z, pf);
    }

    public Sequence<Object> toIterator() {
        return SeqOps.toIterator(this);
    }

    public Iterator2 asMatrixStack() {
        return thisCollection();
    }

    public Collector parCombiner() {
        return StateAccessors.parCombiner(this);
    }

    public Object removeWhere(UnaryFunction2 f) {
        return SeqOps.removeWhere(this, f);
    }

    public Iterator2 toCollection(Object elem) {
        return Conversions.toCollection(this, elem);
    }

    public Collector toBuffer() {
        return Conversions.toBuffer(this);
    }

    @Override
    public void apply$mcVI$sp(int a) {
        FunctionCombinators.applyDiscarding(this, a);
    }

    @Override
    public boolean apply$mcZI$sp(int a) {
        return FunctionCombinators.applyAsBoolean(this, a);
    }

    public String mkString() {
        return Delegates.mkString(this);
    }

    @Override
    public String toString() {
        // Lists at most getCapacity elements and ends with an ellipsis only when more exist, for
        // example with capacity 3 and length 5.
        final String post = length() > IntRangeSource.INSTANCE.getCapacity() ? ", ... )" : ")";
        return take(IntRangeSource.INSTANCE.getCapacity()).mkString("Range(", ", ", post);
    }

    @Override
    public int hashCode() {
        return Equality.hashOf(this);
    }

    @Override
    public boolean equals(Object other) {
        // Start, end and step are not compared directly: equal length, first and last element fix
        // the same elements, because step equals (last - start) / (length - 1) whenever length is
        // at least 2. Two empty ranges are equal, and canEqual is asked from the other side.
        if (other instanceof IntRange) {
            final IntRange that = (IntRange)other;
            return (that.canEqual(this)) &&
                    length() == that.length() &&
                    (length() == 0 ||
                            (start() == that.start() &&
                                    last() == that.last()));


        } else {
            return Equality.sameAs(this, other);
        }
    }

    /**
     * A fixed value keeps serialized instances readable while the class changes in compatible
     * ways.
     */
    public static final long serialVersionUID = 7618862778670199309L;

}
