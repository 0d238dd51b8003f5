package unnamed;

import scala.collection.parallel.mutable.ParArray;

public abstract class AbstractPrimitiveArray<T> implements Sequence2<T, AbstractPrimitiveArray<T>>, ParallelCollection2<T, ParArray<T>>, Iterator2 {
    /**
     * All helper init calls run here, inside the superclass constructor, so fields declared in a
     * subclass are not yet assigned while they run.
     */
    public AbstractPrimitiveArray() {
        // Initializes the state of every mixed-in trait.
        TraversableSupport.init(this);
        Delegates.init(this);
        GenTraversableSupport.init(this);
        DefaultHooks.init(this);
        SeqTransforms.init(this);
        StateAccessors.init(this);
        IterableSupport.init(this);
        GenIterableSupport.init(this);
        SeqSupport.init(this);
        GenSeqSupport.init(this);
        IndexedSeqSupport.init(this);
        Strings.init(this);
        MutableSeqSupport.init(this);
        CloneableSupport.init(this);
        FunctionCombinators.init(this);
        FunctionChaining.init(this);
        Equality.init(this);
        ParallelizableSupport.init(this);
        SequenceUtils.init(this);
        CustomParallelizableSupport.init(this);
        ArrayLikeSupport.init(this);
        OptimizedSeqSupport.init(this);
        BufferSupport.init(this);
        Conversions.init(this);
        ElementAccessSupport.init(this);
        GenericTraversableSupport.init(this);
        StateUtils.init(this);
        SequenceOps.init(this);
        TraversableOnceSupport.init(this);
        IterableOnceSupport.init(this);
    }

    /**
     * Backing array, typed as Object so that either a primitive or a reference array can be
     * returned.
     */
    public abstract Object getArray();

    public abstract TypedElement<T> getTypeOps();

    @Override
    public Descriptor asSeqView() {
        // The view methods return this wrapper itself rather than a copy.
        return asSelf();
    }

    public AbstractPrimitiveArray<T> asSelf() {
        return this;
    }

    @Override
    public CollectionBuilder asCollection() {
        return toBuffer();
    }

    @Override
    public MatrixStack asIterable() {
        return toBuffer();
    }

    @Override
    public BufferSeq<T> toBuffer() {
        return BufferSupport.toBuffer(this);
    }

    public AbstractPrimitiveArray<T> copyArray() {
        // The factory wraps the cloned backing array in a new wrapper, and it chooses the
        // wrapper's runtime class. That class is not taken from this instance.
        return ArrayWrapperFactory.INSTANCE.wrap(ArrayCloner.INSTANCE.cloneArray(getArray()));
    }

    @Override
    public int findIndex(UnaryFunction function, int start) {
        return SequenceOps.countLeading(this, function, start);
    }

    @Override
    public TextBuilder appendTo(TextBuilder builder, String start, String sep, String end) {
        return Delegates.appendTo(this, builder, start, sep, end);
    }

    @Override
    public Object combineWith(TraversableSource streamable, BuildFactory factory) {
        return SeqTransforms.combineWith(this, streamable, factory);
    }

    @Override
    public Object toTypedArray(TypedElement t) {
        // If the requested element type equals the backing array's component type, the backing
        // array itself is returned, so writes to the result show up in this wrapper. Otherwise a
        // converted array is built.
        return CommonOps.instance.identity(t).getElementType() == getArray().getClass().getComponentType() ? getArray() : Delegates.toTypedArray(this, t);
    }

    @Override
    public Object reduceWith(Object seed, Folder combine) {
        return Delegates.reduceWith(this, seed, combine);
    }

    @Override
    public Object scanWith(UnaryFunction function, BuildFactory builder) {
        return SeqTransforms.scanWith(this, function, builder);
    }

    @Override
    public Object collectWith(OrderedComparator comparator) {
        return SequenceUtils.collectWith(this, comparator);
    }

    @Override
    public Object toArrayOf(Zero zero) {
        return Delegates.toArrayOf(this, zero);
    }

    @Override
    public String mkString(String sep) {
        return Delegates.mkString(this, sep);
    }

    @Override
    public String mkStringWith(String start, String sep, String end) {
        return Delegates.mkStringWith(this, start, sep, end);
    }

    @Override
    public Bijection toBijection(ComposableFunction g) {
        return Delegates.toBijection(this, g);
    }

    /**
     * Returns the argument unchanged. The unify overloads below cast first, so an argument that is
     * not an AbstractPrimitiveArray throws ClassCastException.
     */
    public AbstractPrimitiveArray<T> unify(AbstractPrimitiveArray<T> n) {
        return n;
    }

    @Override
    public Iterator2 unifyAny(Object n) {
        return unify((AbstractPrimitiveArray<T>) n);
    }

    public abstract void update(int idx, T elem);

    @Override
    public void foreach(Collector f) {
        Delegates.foreach(this, f);
    }

    @Override
    public void copyToArray(Object xs, int start) {
        Delegates.copyToArray(this, xs, start);
    }

    @Override
    public void copyRange(Object sink, int offset, int length) {
        SequenceOps.copyInto(this, sink, offset, length);
    }

    @Override
    public void partitionBy(UnaryFunction f) {
        SequenceOps.forEachElement(this, f);
    }

    @Override
    public boolean hasDefiniteSize() {
        return SequenceOps.isEmpty(this);
    }

    @Override
    public boolean exists(Predicate p) {
        return SequenceOps.sameElements(this, p);
    }

    @Override
    public boolean corresponds(Exists that, Folder p) {
        return SequenceUtils.sameElements(this, that, p);
    }

    @Override
    public int countWhere(UnaryFunction f) {
        return Equality.countWhere(this, f);
    }

    @Override
    public UnaryFunction andThen(UnaryFunction f) {
        return mapTo(f);
    }

    /**
     * Primitive-specialized entry points named in the Scala style; they take and return an unboxed
     * int.
     */
    @Override public int apply$mcII$sp(int v1) { return FunctionCombinators.mapIntToInt(this, v1); }

    @Override public void apply$mcVI$sp(int v1) { FunctionCombinators.invokeInt(this, v1); }

    @Override public boolean apply$mcZI$sp(int v1) { return FunctionCombinators.testInt(this, v1); }

    @Override
    public KeyValue unifyKeyValue(Object obj) {
        return unify((AbstractPrimitiveArray<T>) obj);
    }

    @Override
    public final Object head() {
        return Strings.head(this);
    }

    @Override
    public Object elementAt(int idx) {
        return SequenceOps.prefix(this, idx);
    }

    @Override
    public Object sliceOf(int start, int end) {
        return SequenceOps.copyRange(this, start, end);
    }

    @Override
    public Object zipWith(Object that, Folder fn) {
        return SequenceOps.fold(this, that, fn);
    }

    @Override
    public final boolean forallWhere(Predicate p) {
        return Strings.forallWhere(this, p);
    }

    @Override
    public ArrayIterator toSetOf(Object n) {
        return unify((AbstractPrimitiveArray<T>) n);
    }

    @Override
    public Object getOrNull(int index) {
        return SequenceOps.drop(this, index);
    }

    @Override
    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    @Override
    public Object clone() {
        // Copies through copyArray, so the clone is a separate wrapper and not a field-by-field
        // copy of this one.
        return copyArray();
    }

    @Override
    public UnaryFunction compose(UnaryFunction g) {
        return FunctionCombinators.sequence(this, g);
    }

    @Override
    public int sizeOf() {
        return SequenceUtils.count(this);
    }

    @Override
    public ComposedFunction mapTo(UnaryFunction f) {
        return FunctionChaining.chain(this, f);
    }

    @Override
    public Object tailValue() {
        return SequenceOps.reverse(this);
    }

    public double doubleAt(int v1) { return FunctionCombinators.mapIntToDouble(this, v1); }

    @Override
    public Object lastValue() {
        return SequenceOps.last(this);
    }

    @Override
    public boolean containsWhere(UnaryFunction f) {
        return SequenceOps.allMatch(this, f);
    }

    /**
     * equals and hashCode both go through Equality. Change them together so that equal wrappers
     * keep equal hashes.
     */
    @Override
    public boolean equals(Object that) {
        return Equality.isEqual(this, that);
    }

    public float floatAt(int v1) { return FunctionCombinators.mapIntToFloat(this, v1); }

    @Override
    public OptionalResult filterBy(UnaryFunction p) {
        return SequenceOps.findFirst(this, p);
    }

    @Override
    public T firstValue() {
        return (T) SequenceOps.head(this);
    }

    public long longAt(int v1) { return FunctionCombinators.mapIntToLong(this, v1); }

    @Override
    public Sequence<T> toVector() {
        return Conversions.toVector(this);
    }

    @Override
    public Object flatMapValue(UnaryFunction f) {
        return SeqTransforms.map(this, f);
    }

    @Override
    public CanBuild<T, AbstractPrimitiveArray<T>> iteratorOf() {
        // Creates a fresh builder on each call from getTypeOps, so the built results keep this
        // wrapper's element type.
        return new TypedArrayBuilder<>(getTypeOps());
    }

    @Override
    public Object mapValue(UnaryFunction f) {
        return SeqTransforms.filter(this, f);
    }

    @Override
    public int hashCode() {
        return Equality.hashOf(this);
    }

    @Override
    public Collector foreachView() {
        return Conversions.foreachView(this);
    }

    @Override
    public Iterator2 asIteratorView() {
        return asSelf();
    }

    @Override
    public final Object toSeqCopy() {
        return SeqTransforms.tail(this);
    }

    @Override
    public final Object cloneObject() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so array fields are shared with the copy. It throws
        // CloneNotSupportedException unless the runtime class implements Cloneable.
        return super.clone();
    }

    @Override
    public KeyValue asView() {
        return asSelf();
    }

    @Override
    public KeyValue<T> toSeqView() {
        return SequenceUtils.toSeqView(this);
    }

    @Override
    public Sequence<T> toVectorCopy() {
        return SequenceOps.toIterator(this);
    }

    @Override
    public String stringPrefix() {
        // The same fixed prefix is returned for every concrete subclass.
        return "WrappedArray";
    }

    @Override
    public ArrayIterator asIndexed() {
        return asSelf();
    }

    @Override
    public Value<Iterator2> combinations() {
        return StateUtils.defaultState(this);
    }

    @Override
    public MatrixStack asImmutable() {
        return asSelf();
    }

    @Override
    public Headed<T> toBufferSeq() {
        return Strings.toBufferSeq(this);
    }

    @Override
    public CanBuild iteratorView() {
        return StateAccessors.getSnapshot(this);
    }

    @Override
    public Object stepper() {
        return SeqTransforms.identity(this);
    }

    @Override
    public Sequence<T> toSeqValues() {
        return SeqTransforms.iterator(this);
    }

    @Override
    public String toString() {
        return SequenceUtils.toText(this);
    }

    @Override
    public final boolean nonEmpty() {
        return DefaultHooks.isEnabled(this);
    }

    @Override
    public boolean isEmptyNow() {
        return Delegates.isEmptyNow(this);
    }

    @Override
    public ElementSequence<T> keysOf() {
        return Delegates.keysOf(this);
    }

    @Override
    public ElementSet valuesOf() {
        return Delegates.valuesOf(this);
    }

    @Override
    public String className() {
        return Delegates.className(this);
    }
}
