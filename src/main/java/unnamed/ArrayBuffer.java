package unnamed;

import scala.collection.parallel.mutable.ParArray;

/**
 * Growable buffer backed by an Object array. The first size slots hold the elements, and most
 * operations hand this instance to static helper classes.
 */
public class ArrayBuffer<A> implements
CanBuild<A, ArrayBuffer<A>>, BufferOps, Collector, Sequence3<A, ArrayBuffer>, ArrayBacked, ParallelCollection2<A, ParArray<A>>, ReprHolder<A, ArrayBuffer<A>>, SerializableMarker {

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
        // Uses 16 as the initial size when none is given.
        this(16);
    }

    /**
     * Creates a buffer and runs the initializers of the implemented types.
     *
     * @param size the size to initialize the instance with.
     * @see #ArrayBuffer()
     */
    public ArrayBuffer(int size) {
        // Assigned before the initializers run. Any of them that reads getInitialSize() sees the
        // given value instead of the field's default 0.
        this.initialSize = size;
        // The initializers run in this fixed order, and each receives the partly constructed
        // instance.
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
        FunctionCombinators.init(this);
        FunctionSupport.init(this);
        Equality.init(this);
        BuilderSupport.init(this);
        SequenceUtils.init(this);
        Bootstrap.init(this);
        ShrinkSupport.init(this);
        GrowSupport.init(this);
        BuilderFactory.init(this);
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

    @Override
    public CollectionView asCollectionView() {
        return asIterator2();
    }

    @Override
    public Builder asBuilder() {
        return newBuilder();
    }

    @Override
    public MatrixStack builderAsMatrixStack() {
        return newBuilder();
    }

    @Override
    public SeqBuilder<A> newBuilder() {
        return BuilderFactory.newBuilder(this);
    }

    /**
     * The copy always starts from the default size of 16, whatever this buffer's initial size was,
     * and then appends every element of this buffer.
     */
    public ArrayBuffer<A> copy() {
        return new ArrayBuffer<>().appendAll(this);
    }

    public ArrayBuffer<A> self() {
        return this;
    }

    @Override
    public int countLeading(UnaryFunction2 function, int start) {
        return SequenceOps.countLeading(this, function, start);
    }

    @Override
    public TextBuilder addString(TextBuilder first, String second, String third, String fourth) {
        return Delegates.addString(this, first, second, third, fourth);
    }

    @Override
    public Object concat(Streamable first, CanBuildFrom second) {
        return SeqOps.concat(this, first, second);
    }

    @Override
    public Object aggregate(TypedElement fn) {
        return Delegates.aggregate(this, fn);
    }

    @Override
    public Object foldLeft(Object value, Folder op) {
        return Delegates.foldLeft(this, value, op);
    }

    @Override
    public Object transform(UnaryFunction2 first, CanBuildFrom second) {
        return SeqOps.transform(this, first, second);
    }

    @Override
    public Object sorted(OrderedComparator cmp) {
        return SequenceUtils.sorted(this, cmp);
    }

    @Override
    public Object reduceWith(Zero z) {
        return Delegates.reduceWith(this, z);
    }

    @Override
    public String mkString(String sep) {
        return Delegates.mkString(this, sep);
    }

    @Override
    public String mkString(String start, String sep, String end) {
        return Delegates.mkString(this, start, sep, end);
    }

    @Override
    public Pipeline convertTo(ComposableFunction transform) {
        return Delegates.convertTo(this, transform);
    }

    @Override
    public ElementSink growAll(Builder builder) {
        return appendAll(builder);
    }

    @Override
    public Iterator2 iteratorOf(Object xs) {
        return Casts.iteratorOf(this, xs);
    }

    /**
     * Requires count >= 0 and 0 <= fromIndex <= size - count. Otherwise it throws before anything
     * is moved. A count of 0 at fromIndex == size is accepted and changes nothing.
     */
    public void removeRange(int fromIndex, int count) {
        if ((count >= 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException((new TextBuilder().append("requirement failed: ")).append("removing negative number of elements").toString());
        }
        if (fromIndex < 0 || fromIndex > getSize() - count) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(fromIndex).toString());
        }
        // Example: with size 10, removeRange(3, 2) passes (5, 3, 5), which covers the five
        // elements after the removed run. The size then shrinks to 8.
        copyRange(fromIndex + count, fromIndex, getSize() - (fromIndex + count));
        shrinkTo(getSize() - count);
    }

    @Override
    public void copyRange(int n, int start, int end) {
        ObjectListUtil.copyRange(this, n, start, end);
    }

    @Override
    public void insertAll(int start, ElementSource bs) {
        BufferIndexOps.insertAll(this, start, bs);
    }

    @Override
    public void set(int i, Object w) {
        ObjectListUtil.set(this, i, w);
    }

    @Override
    public void addKeyValues(KeyValue s) {
        BufferAdditions.addKeyValues(this, s);
    }

    @Override
    public void copyToCollector(Collector pwc) {
        Delegates.copyToCollector(this, pwc);
    }

    @Override
    public void copyFromSource(ElementSource bs, int n) {
        BufferIndexOps.copyFromSource(this, bs, n);
    }

    @Override
    public void insertAt(Object w, int i) {
        Delegates.insertAt(this, w, i);
    }

    @Override
    public void copyFrom(Object w, int n, int k) {
        ObjectListUtil.copyFrom(this, w, n, k);
    }

    @Override
    public void foreach(UnaryFunction2 f) {
        ObjectListUtil.forEach(this, f);
    }

    /**
     * Replaces the array as given and leaves size unchanged. The new array must have at least size
     * slots, because append writes at index size.
     */
    @Override
    public void setElements(Object[] x) {
        elements = x;
    }

    @Override
    public boolean isEmpty() {
        return SequenceOps.isEmpty(this);
    }

    @Override
    public boolean sameElements(Predicate p) {
        return SequenceOps.sameElements(this, p);
    }

    @Override
    public boolean corresponds(Exists p, Folder op) {
        return SequenceUtils.corresponds(this, p, op);
    }

    @Override
    public int countMatching(UnaryFunction2 r) {
        return Equality.countMatching(this, r);
    }

    @Override
    public UnaryFunction2 andThen(UnaryFunction2 g) {
        return chain(g);
    }

    @Override
    public Object apply(Object v1) {
        // Unboxes the argument as an int index, so the buffer acts as a function from index to
        // element.
        return get(NumberUtils.unboxInteger(v1));
    }

    @Override
    public int apply$mcII$sp(int v1) {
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

    @Override
    public KeyValue keyValueOf(Object n) {
        return iteratorOf(n);
    }

    @Override
    public CanBuild buildWith(UnaryFunction2 f) {
        return BufferIndexOps.buildWith(this, f);
    }

    @Override
    public final Object sequential() {
        return Strings.sequential(this);
    }

    @Override
    public Object prefix(int n) {
        return SequenceOps.prefix(this, n);
    }

    @Override
    public Object slice(int n, int k) {
        return SequenceOps.copyRange(this, n, k);
    }

    @Override
    public Object fold(Object z, Folder op) {
        return SequenceOps.fold(this, z, op);
    }

    @Override
    public void addFromBuilder(Builder builder) {
        BufferAdditions.addFromBuilder(this, builder);
    }

    @Override
    public final boolean check(Predicate p) {
        return Strings.check(this, p);
    }

    /**
     * Only grows the array and never shrinks it. Requests below 1 or not above the current
     * capacity are ignored. The new array has exactly the requested length, and only the first
     * size slots are copied. Example: capacity 16, size 10, request 20 gives a 20-slot array with
     * 10 elements copied.
     */
    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (requiredCapacity > capacity() && requiredCapacity >= 1) {
            Object[] newArray = new Object[requiredCapacity];
            System.arraycopy(getElements(), 0, newArray, 0, getSize());
            setElements(newArray);
        }
    }

    @Override
    public IterableView iterableViewOf(Object n) {
        return iteratorOf(n);
    }

    @Override
    public Object drop(int n) {
        return SequenceOps.drop(this, n);
    }

    /**
     * An ArraySource is copied in a single step after one growth. Any other source goes through
     * Listeners.listen, and its result is cast back to ArrayBuffer.
     */
    public ArrayBuffer<A> appendAll(Builder<A> xs) {
        ArrayBuffer f = (ArrayBuffer) this;
        if (xs instanceof ArraySource) {
            ArraySource buf = (ArraySource) xs;
            int len = buf.length();
            growTo(getSize() + len);
            // getElements() is read only after growTo, which may install a larger array. The copy
            // starts at the old size, so setSize has to come after it.
            buf.copyToArray(this.getElements(), getSize(), len);
            f.setSize(len + this.getSize());
        } else {
            f = (ArrayBuffer) Listeners.listen(this, xs);
        }

        return f;
    }

    @Override
    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    /**
     * Builds a new buffer through copy(), so the clone gets its own array.
     */
    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public UnaryFunction2 compose(UnaryFunction2 g) {
        return FunctionCombinators.sequence(this, g);
    }

    @Override
    public int capacity() {
        return SequenceUtils.capacity(this);
    }

    @Override
    public ComposedFunction chain(UnaryFunction2 f) {
        return FunctionSupport.chain(this, f);
    }

    @Override
    public A get(int n) {
        return (A) ObjectListUtil.get(this, n);
    }

    /**
     * Grows first, then writes at index size, then increments size. Bumping size earlier would
     * leave the new element outside the used range.
     */
    public ArrayBuffer<A> append(A w) {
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
    public Object last() {
        return SequenceOps.last(this);
    }

    /**
     * Not checked against the array length.
     */
    @Override
    public void setSize(int x) {
        size = x;
    }

    @Override
    public boolean allMatch(UnaryFunction2 p) {
        return SequenceOps.allMatch(this, p);
    }

    @Override
    public boolean equals(Object that) {
        return Equality.isEqual(this, that);
    }

    @Override
    public Maybe findFirst(UnaryFunction2 p) {
        return SequenceOps.findFirst(this, p);
    }

    @Override
    public A head() {
        return (A) SequenceOps.head(this);
    }

    @Override
    public ElementSink addOne(Object n) {
        return this.append((A) n);
    }

    @Override
    public void shrinkTo(int n) {
        ObjectListUtil.truncate(this, n);
    }

    @Override
    public AnyIterator<A> viewIterator() {
        return Conversions.viewIterator(this);
    }

    @Override
    public CanBuild addElement(Object n) {
        return this.append((A) n);
    }

    @Override
    public Object map(UnaryFunction2 f) {
        return SeqOps.map(this, f);
    }

    @Override
    public void growTo(int minimalSize) {
        ObjectListUtil.ensureCapacity(this, minimalSize);
    }

    @Override
    public CanBuild<A, ArrayBuffer<A>> getState() {
        return StateAccessors.getState(this);
    }

    @Override
    public int getInitialSize() {
        return initialSize;
    }

    /**
     * Reads the element before removeRange shifts the later elements over its slot.
     */
    @Override
    public A remove(int n) {
        A value = this.get(n);
        this.removeRange(n, 1);

        return value;
    }

    @Override
    public Object filter(UnaryFunction2 p) {
        return SeqOps.filter(this, p);
    }

    @Override
    public int hashCode() {
        return Equality.hash(this);
    }

    @Override
    public Collector toCollector() {
        return Conversions.toCollector(this);
    }

    @Override
    public Iterator2<A> asIterator2() {
        return Casts.asIterator2(this);
    }

    @Override
    public Object[] getElements() {
        return elements;
    }

    @Override
    public final Object tail() {
        return SeqOps.tail(this);
    }

    /**
     * Object.clone copies fields shallowly, so a successful result shares this buffer's elements
     * array. clone() instead builds a new buffer.
     */
    @Override
    public final Object cloneObject()
            throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public KeyValue asKeyValue() {
        return asIterator2();
    }

    @Override
    public int length() {
        return ObjectListUtil.size(this);
    }

    @Override
    public KeyValue<A> unwrap() {
        return SequenceUtils.unwrap(this);
    }

    @Override
    public AnyIterator<A> toIterator() {
        return SequenceOps.toIterator(this);
    }

    @Override
    public String typeName() {
        return "ArrayBuffer";
    }

    @Override
    public IterableView asIterableView() {
        return asIterator2();
    }

    @Override
    public Value<ArrayBuffer> companion() {
        return ArrayBufferCompanion.INSTANCE;
    }

    @Override
    public MatrixStack asMatrixStack() {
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

    @Override
    public Object identity() {
        return SeqOps.identity(this);
    }

    @Override
    public int hintSize() {
        return BufferIndexOps.hintSize(this);
    }

    @Override
    public AnyIterator<A> iterator() {
        return SeqOps.iterator(this);
    }

    @Override
    public String toString() {
        return SequenceUtils.describe(this);
    }

    @Override
    public final boolean isEnabled() {
        return DefaultHooks.isEnabled(this);
    }

    @Override
    public boolean hasElements() {
        return Delegates.hasElements(this);
    }

    @Override
    public Sequence<A> toSequence() {
        return Delegates.toSequence(this);
    }

    @Override
    public IndexedCopy toIndexedCopy() {
        return Delegates.toIndexedCopy(this);
    }

    @Override
    public Object repr() {
        return this.self();
    }

    @Override
    public String mkString() {
        return Delegates.mkString(this);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    public static final long serialVersionUID = 1529165946227428979L;
}
