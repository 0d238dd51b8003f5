/*
 * A growable sequence backed by an array that also acts as its own builder, as a function from
 * index to element, and as an iterable. Its state is the elements array plus the size count.
 * append and appendAll call growTo first, write at index size, and only then advance size.
 * removeRange shifts the tail down and then shrinks. Most query and transformation methods pass
 * this to static helper classes, and many interface methods are aliases that route back to get,
 * set, append, remove or foreach.
 */
package unnamed;

import scala.collection.parallel.mutable.ParArray;

public class ArrayBuffer<A> implements
CanBuild<A, ArrayBuffer<A>>, Chainable<A>, Collector, Sequence5<A>, ObjectBuffer, Iterator2, ParallelCollection2<A, ParArray<A>>, Sequence8, SerializableMarker,
Wrapped, Indexed<A, ArrayBuffer<A>>, Event, GrowableTarget, TypedMarker, Sequence2<A, Descriptor<A>>, ArraySource {

    /**
     * Initial size given at construction.
     */
    private final int initialSize;

    /**
     * The array used to store the actual data.
     */
    private Object[] elements;

    /**
     * Number of slots in use, which is also the index of the next free slot.
     */
    private int size;

    /**
     * Creates a buffer with an initial size of 16.
     *
     * @see #ArrayBuffer(int)
     */
    public ArrayBuffer() {
        // A buffer created this way (including the one copy() starts from) reports 16 through
        // getInitialSize and initialSize().
        this(16);
    }

    /**
     * Creates a buffer and runs the initializers of the implemented types.
     *
     * @param size the size to initialize the instance with.
     * @see #ArrayBuffer()
     */
    public ArrayBuffer(int size) {
        // Only initialSize is assigned here; elements and size are never set directly in this
        // constructor, so the helper calls that follow are what prepare the instance. They run in
        // the listed order, each receiving this before construction finishes.
        this.initialSize = size;
        Registries.init(this);
        Delegates.init(this);
        LifecycleHooks.register(this);
        DefaultHooks.reset(this);
        SeqOps.initialize(this);
        StateAccessors.reset(this);
        NoOpHandler.onEvent(this);
        TraversableSupport.init(this);
        EventHandlers.handle(this);
        Hashing.init(this);
        IterableSupport.init(this);
        Strings.init(this);
        Sequences.init(this);
        IndexedSupport.init(this);
        FunctionCombinators.consumeFunction(this);
        FunctionSupport.init(this);
        Equality.init(this);
        BuilderSupport.init(this);
        SequenceUtils.consume(this);
        Bootstrap.configure(this);
        ShrinkSupport.init(this);
        GrowSupport.init(this);
        BuilderSupport.init(this);
        Listeners.touch(this);
        EventHooks.clearEvents(this);
        NoOps.consume(this);
        BufferAdditions.init(this);
        SubtractSupport.init(this);
        Conversions.init(this);
        Casts.ignore(this);
        SequenceOps.drain(this);
        BufferIndexOps.init(this);
        ParallelSupport.init(this);
        StateUtils.release(this);
        ObjectListUtil.clear(this);
        Hooks.register(this);

    }

    /**
     * asCollectionView, asIterableView, asMatrixStack and asKeyValue all return the same
     * asIterator2() result.
     */
    public Iterator2 asCollectionView() {
        return asIterator2();
    }

    /**
     * asBuilder and builderAsMatrixStack are aliases of newBuilder.
     */
    public CanBuild asBuilder() {
        return newBuilder();
    }

    public CanBuild builderAsMatrixStack() {
        return newBuilder();
    }

    @Override
    public CanBuild<A, ArrayBuffer<A>> newBuilder() {
        // pairs() returns this same snapshot call.
        return StateAccessors.getSnapshot(this);
    }

    public ArrayBuffer<A> copy() {
        // Because this class implements ArraySource, appendAll takes its bulk-copy branch here,
        // copying length() elements into the new buffer's own storage.
        return new ArrayBuffer<A>().appendAll(this);
    }

    public ArrayBuffer<A> self() {
        // repr() returns this, so repr, self, result, seq and thisSeq all yield the receiver
        // itself.
        return this;
    }

    public int countLeading(UnaryFunction2 function, int start) {
        return SequenceOps.countLeading(this, function, start);
    }

    public TextBuilder addString(TextBuilder first, String second, String third, String fourth) {
        return Delegates.addString(this, first, second, third, fourth);
    }

    public Object concat(Streamable first, CanBuildFrom second) {
        return SeqOps.concat(this, first, second);
    }

    public Object aggregate(TypedElement fn) {
        return Delegates.aggregate(this, fn);
    }

    @Override
    public Object foldLeft(Object value, Folder op) {
        return Delegates.foldLeft(this, value, op);
    }

    public Object transform(UnaryFunction2 first, CanBuildFrom second) {
        return SeqOps.mapWith(this, first, second);
    }

    public Object sorted(OrderedComparator cmp) {
        return SequenceUtils.sortedCopy(this, cmp);
    }

    public Object reduceWith(Zero z) {
        return Delegates.reduceWith(this, z);
    }

    public String mkString(String sep) {
        return Delegates.mkString(this, sep);
    }

    @Override
    public String mkString(String start, String sep, String end) {
        return Delegates.mkString(this, start, sep, end);
    }

    public Bijection convertTo(ComposableFunction transform) {
        return Delegates.convertTo(this, transform);
    }

    public GrowableTarget growAll(Builder builder) {
        // This overload takes a Builder, so it runs the same ArraySource check and fallback as
        // appendAll.
        return appendAll(builder);
    }

    public Iterator2 iteratorOf(Object xs) {
        return Casts.castTo(this, xs);
    }

    public void removeRange(int fromIndex, int count) {
        // A negative count fails with IllegalArgumentException before any index check. A count of
        // zero passes, so removeRange(size, 0) is accepted and removes nothing.
        if ((count >= 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException((new TextBuilder().append("requirement failed: ")).append("removing negative number of elements").toString());
        }
        // fromIndex must lie in [0, size - count], so the removed block ends at or before the last
        // element. Example: size 5, count 2 allows fromIndex 0 to 3.
        if (fromIndex < 0 || fromIndex > getSize() - count) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(fromIndex).toString());
        }
        // The arguments are the index just past the removed block, the block's start, and the
        // number of trailing elements. For size 5, fromIndex 1, count 2 they are 3, 1, 2, and
        // shrinkTo then cuts the size to 3. The shift must come before the shrink, while the tail
        // is still inside the size.
        copyRange(fromIndex + count, fromIndex, getSize() - (fromIndex + count));
        shrinkTo(getSize() - count);
    }

    public void copyRange(int n, int start, int end) {
        ObjectListUtil.copyRange(this, n, start, end);
    }

    public void insertAll(int start, ElementSource bs) {
        BufferIndexOps.insertAll(this, start, bs);
    }

    public void set(int i, Object w) {
        ObjectListUtil.set(this, i, w);
    }

    public void addKeyValues(KeyValue s) {
        BufferAdditions.addKeyValues(this, s);
    }

    public void copyToCollector(Collector pwc) {
        Delegates.copyToCollector(this, pwc);
    }

    public void copyFromSource(ElementSource bs, int n) {
        BufferIndexOps.copyFromSource(this, bs, n);
    }

    public void insertAt(Object w, int i) {
        Delegates.insertAt(this, w, i);
    }

    @Override
    public void copyToArray(Object w, int n, int k) {
        ObjectListUtil.copyFrom(this, w, n, k);
    }

    @Override
    public void foreach(UnaryFunction2 f) {
        ObjectListUtil.forEach(this, f);
    }

    public void setElements(Object[] x) {
        // The array is replaced without copying and size is left unchanged, so a caller swapping
        // arrays must keep size no larger than the new array's length.
        elements = x;
    }

    @Override
    public boolean isEmpty() {
        return SequenceOps.isEmpty(this);
    }

    public boolean sameElements(Predicate p) {
        return SequenceOps.sameElements(this, p);
    }

    public boolean corresponds(Exists p, Folder op) {
        return SequenceUtils.sameElements(this, p, op);
    }

    public int countMatching(UnaryFunction2 r) {
        return Equality.countMatching(this, r);
    }

    @Override
    public UnaryFunction2 andThen(UnaryFunction2 g) {
        return chain(g);
    }

    @Override
    public A apply(Object v1) {
        // Treats the argument as a boxed index, so applying the buffer as a function means
        // get(index).
        return get(NumberUtils.unboxInteger(v1));
    }

    @Override
    public int apply$mcII$sp(int v1) {
        // The primitive-specialized apply variants hand the int to FunctionCombinators instead of
        // going through get.
        return FunctionCombinators.mapIntToInt(this, v1);
    }

    @Override
    public void apply$mcVI$sp(int v1) {
        FunctionCombinators.invokeInt(this, v1);
    }

    @Override
    public boolean apply$mcZI$sp(int v1) {
        return FunctionCombinators.testInt(this, v1);
    }

    public KeyValue keyValueOf(Object n) {
        return iteratorOf(n);
    }

    public CanBuild buildWith(UnaryFunction2 f) {
        return BufferIndexOps.buildWith(this, f);
    }

    public final Object sequential() {
        return Strings.sequential(this);
    }

    public Object prefix(int n) {
        return SequenceOps.prefix(this, n);
    }

    @Override
    public Object subSequence(int n, int k) {
        return SequenceOps.copyRange(this, n, k);
    }

    public Object fold(Object z, Folder op) {
        return SequenceOps.fold(this, z, op);
    }

    public void addFromBuilder(Builder builder) {
        BufferAdditions.addFromBuilder(this, builder);
    }

    public final boolean check(Predicate p) {
        return Strings.check(this, p);
    }

    public void ensureCapacity(int requiredCapacity) {
        // A new array is allocated only when the request exceeds capacity() and is at least 1;
        // zero, negative or already-covered requests change nothing. Example: capacity 16, request
        // 20 gives a new array of length 20 holding the first getSize() elements.
        if (requiredCapacity > capacity() && requiredCapacity >= 1) {
            Object[] newArray = new Object[requiredCapacity];
            // Only the used prefix [0, getSize()) is copied; slots past size are not carried over.
            System.arraycopy(getElements(), 0, newArray, 0, getSize());
            setElements(newArray);
        }
    }

    public Iterator2 iterableViewOf(Object n) {
        return iteratorOf(n);
    }

    @Override
    public Exists drop(int n) {
        return (Exists) SequenceOps.drop(this, n);
    }

    public ArrayBuffer<A> appendAll(Builder<A> xs) {
        // f starts as this and is only replaced in the fallback branch, so the bulk path returns
        // the receiver itself.
        ArrayBuffer f = (ArrayBuffer) this;
        if (xs instanceof ArraySource) {
            ArraySource buf = (ArraySource) xs;
            int len = buf.length();
            // Storage is grown before the copy so the destination slots exist. The copy targets
            // offset getSize() while size still holds the old count.
            growTo(getSize() + len);
            buf.copyToArray(this.getElements(), getSize(), len);
            // Size is advanced only after the copy. Example: size 3, len 4 grows to at least 7,
            // copies into slots 3 to 6, and sets size to 7.
            f.setSize(len + this.getSize());
        } else {
            // Sources that are not ArraySource are handed to Listeners.listen, and its result is
            // what appendAll returns.
            f = (ArrayBuffer) Listeners.listen(this, xs);
        }

        return f;
    }

    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    @Override
    public Object clone() {
        // Cloning goes through copy(), giving a new buffer filled by appendAll rather than a field
        // copy.
        return copy();
    }

    @Override
    public UnaryFunction2 compose(UnaryFunction2 g) {
        return FunctionCombinators.sequence(this, g);
    }

    @Override
    public int capacity() {
        return SequenceUtils.count(this);
    }

    public ComposedFunction chain(UnaryFunction2 f) {
        return FunctionSupport.chain(this, f);
    }

    public A get(int n) {
        return (A) ObjectListUtil.get(this, n);
    }

    public ArrayBuffer<A> append(A w) {
        // The order is grow, write into slot getSize(), then increment. Example: size 2 grows to
        // at least 3, stores w at index 2, and sets size to 3. Returning this lets appends chain,
        // and addObject, addElement and add2 all route here.
        this.growTo(this.getSize() + 1);
        this.getElements()[getSize()] = w;
        this.setSize(getSize() + 1);

        return this;
    }

    @Override
    public ArrayBuffer<A> result() {
        return this;
    }

    @Override
    public Object reverse() {
        return SequenceOps.reverse(this);
    }

    @Override
    public Chainable last() {
        return (Chainable) SequenceOps.last(this);
    }

    @Override
    public void setSize(int x) {
        size = x;
    }

    public boolean allMatch(UnaryFunction2 p) {
        return SequenceOps.allMatch(this, p);
    }

    @Override
    public boolean equals(Object that) {
        return Equality.isEqual(this, that);
    }

    @Override
    public Maybe filter(UnaryFunction2 p) {
        // Despite its name, filter returns the Maybe result of SequenceOps.findFirst, the first
        // match for p.
        return SequenceOps.findFirst(this, p);
    }

    @Override
    public A head() {
        return (A) SequenceOps.head(this);
    }

    @Override
    public GrowableTarget addObject(Object n) {
        return this.append((A) n);
    }

    public void shrinkTo(int n) {
        ObjectListUtil.truncate(this, n);
    }

    public Sequence<A> viewIterator() {
        return Conversions.viewIterator(this);
    }

    public CanBuild addElement(Object n) {
        return this.append((A) n);
    }

    public Object map(UnaryFunction2 f) {
        return SeqOps.map(this, f);
    }

    public void growTo(int minimalSize) {
        ObjectListUtil.ensureCapacity(this, minimalSize);
    }

    public CanBuild<A, ArrayBuffer<A>> getState() {
        return StateAccessors.getState(this);
    }

    public int getInitialSize() {
        return initialSize;
    }

    public A remove(int n) {
        // The value is read before removeRange runs, because the removal shifts later elements
        // into index n. removeRange with count 1 also rejects any n outside [0, size - 1].
        A value = this.get(n);
        this.removeRange(n, 1);

        return value;
    }

    public Object filterNot(UnaryFunction2 p) {
        // filterNot delegates to SeqOps.filter with the same predicate, without negating it.
        return SeqOps.filter(this, p);
    }

    @Override
    public int hashCode() {
        return Equality.hash(this);
    }

    public Collector toCollector() {
        return Conversions.toCollector(this);
    }

    public Iterator2<A> asIterator2() {
        return Casts.cast(this);
    }

    public Object[] getElements() {
        return elements;
    }

    @Override
    public final Object tail() {
        return SeqOps.tail(this);
    }

    public final Object cloneObject()
            throws CloneNotSupportedException {
        // Unlike clone(), this uses Object.clone, a shallow field copy whose elements field refers
        // to the same array as the receiver.
        return super.clone();
    }

    public KeyValue asKeyValue() {
        return asIterator2();
    }

    @Override
    public int length() {
        // length() is computed by ObjectListUtil, while getSize() and size() read the size field
        // directly.
        return ObjectListUtil.size(this);
    }

    public Chainable<A> unwrap() {
        return SequenceUtils.unwrap(this);
    }

    @Override
    public Sequence<A> iterator() {
        return SequenceOps.toIterator(this);
    }

    @Override
    public String stringPrefix() {
        // This fixed name is what stringPrefix reports for every instance.
        return "ArrayBuffer";
    }

    public Iterator2 asIterableView() {
        return asIterator2();
    }

    @Override
    public Value<Descriptor> companion() {
        // Every instance returns the single shared companion object.
        return ArrayBufferCompanion.INSTANCE;
    }

    public Iterator2 asMatrixStack() {
        return asIterator2();
    }

    @Override
    public Headed<A> headed() {
        return Strings.headed(this);
    }

    @Override
    public CanBuild pairs() {
        return StateAccessors.getSnapshot(this);
    }

    public Object identity() {
        return SeqOps.identity(this);
    }

    public int hintSize() {
        return BufferIndexOps.hintSize(this);
    }

    public Sequence<A> toIterator() {
        return SeqOps.iterator(this);
    }

    @Override
    public String toString() {
        return SequenceUtils.describe(this);
    }

    public final boolean isEnabled() {
        return DefaultHooks.isEnabled(this);
    }

    public boolean hasElements() {
        return Delegates.hasElements(this);
    }

    public Sequence<A> toSequence() {
        return Delegates.toSequence(this);
    }

    public IndexedSequence toIndexedCopy() {
        return Delegates.toIndexedCopy(this);
    }

    @Override
    public ArrayBuffer<A> repr() {
        return this.self();
    }

    public String mkString() {
        return Delegates.mkString(this);
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public int size() {
        // size() reads the field directly, unlike length().
        return getSize();
    }

    @Override
    public Object[] array() {
        return getElements();
    }

    @Override
    public void setArray(Object[] array) {
        setElements(array);
    }

    @Override
    public int initialSize() {
        return getInitialSize();
    }

    /**
     * get2, elementAt, set2, add2 and removeAt are plain aliases for get, set, append and remove.
     */
    @Override
    public A get2(int index) {
        return get(index);
    }

    @Override
    public void set2(int index, Object value) {
        set(index, value);
    }

    @Override
    public ArrayBuffer<A> add2(Object value) {
        return append((A) value);
    }

    @Override
    public A removeAt(int index) {
        return remove(index);
    }

    @Override
    public void forEach(UnaryFunction2 f) {
        foreach(f);
    }

    @Override
    public A elementAt(int index) {
        return get(index);
    }

    @Override
    public A get() {
        // The no-argument get() returns the first element via Strings.head, not an indexed lookup.
        return (A) Strings.head(this);
    }

    @Override
    public boolean matchesElements(Predicate that) {
        return Strings.exists(this, that);
    }

    @Override
    public boolean exists(UnaryFunction2 p) {
        return Delegates.matches(this, p);
    }

    @Override
    public Builder seq() {
        return this;
    }

    @Override
    public Builder thisSeq() {
        return this;
    }

    @Override
    public ConsList toList() {
        return Delegates.toList(this);
    }

    /**
     * A fixed serialVersionUID keeps the serialized form's class version stable across
     * recompilation.
     */
    public static final long serialVersionUID = 1529165946227428979L;
}
