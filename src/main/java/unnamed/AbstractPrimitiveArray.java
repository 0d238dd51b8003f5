/*
 * Abstract sequence wrapper around a Java array of one element type. Subclasses supply the backing
 * array as an Object, its TypedElement ops, its length and an indexed update. Almost every other
 * method forwards to a static helper class, passing this wrapper as the receiver. The constructor
 * first runs each helper's setup hook on the new object. The copying methods, clone and copy, go
 * through copyArray. The view and identity methods, such as asSelf, seq and thisSeq, return this
 * same object.
 */
package unnamed;

import scala.collection.parallel.mutable.ParArray;

public abstract class AbstractPrimitiveArray<T> implements Sequence2<T, Descriptor<T>>, ParallelCollection2<T, ParArray<T>>, Iterator2, Chainable<T>, Wrapped, Indexed<T, AbstractPrimitiveArray<T>>, Sequence8 {
    /**
     * Runs every helper's init, reset, consume or drain hook in this fixed order. This is a
     * superclass constructor, so subclass fields still hold their default values while these hooks
     * run.
     */
    public AbstractPrimitiveArray() {
        // Initializes the state of every mixed-in trait.
        TraversableSupport.init(this);
        Delegates.init(this);
        GenTraversableSupport.init(this);
        DefaultHooks.reset(this);
        SeqTransforms.init(this);
        StateAccessors.reset(this);
        IterableSupport.init(this);
        GenIterableSupport.init(this);
        SeqSupport.init(this);
        GenSeqSupport.init(this);
        IndexedSeqSupport.init(this);
        Strings.init(this);
        MutableSeqSupport.init(this);
        CloneableSupport.init(this);
        FunctionCombinators.consumeFunction(this);
        FunctionChaining.init(this);
        Equality.init(this);
        ParallelizableSupport.init(this);
        SequenceUtils.consume(this);
        CustomParallelizableSupport.init(this);
        ArrayLikeSupport.init(this);
        OptimizedSeqSupport.init(this);
        BufferSupport.init(this);
        Conversions.init(this);
        ElementAccessSupport.init(this);
        GenericTraversableSupport.init(this);
        StateUtils.init(this);
        SequenceOps.drain(this);
        TraversableOnceSupport.init(this);
        IterableOnceSupport.init(this);
    }

    /**
     * The backing array is typed as Object so one base class serves every element type;
     * toTypedArray compares its runtime component type, and copyArray hands it to ArrayCloner.
     */
    public abstract Object getArray();

    /**
     * Element type ops; newBuilder passes them to TypedArrayBuilder so built results keep the
     * element type.
     */
    public abstract TypedElement<T> getTypeOps();

    public abstract int length();

    /** The elements as an immutable list, in index order. */
    public Sequence<T> toSequence() {
        ConsList<T> result = Nil.instance();
        // Walking from the last index down and prepending gives index order without a final
        // reverse. For length 3 it prepends elements 2, 1, then 0, giving [e0, e1, e2]. For length
        // 0 the loop is skipped and the empty Nil instance is returned.
        for (int i = length() - 1; i >= 0; i--) {
            result = result.prepend(elementAt(i));
        }
        return result;
    }

    public Descriptor asSeqView() {
        return asSelf();
    }

    public AbstractPrimitiveArray<T> asSelf() {
        return this;
    }

    public Collector asCollection() {
        return toBuffer();
    }

    public Collector asIterable() {
        return toBuffer();
    }

    public Collector<T> toBuffer() {
        return BufferSupport.toBuffer(this);
    }

    public AbstractPrimitiveArray<T> copyArray() {
        // Wraps whatever ArrayCloner returns through ArrayWrapperFactory; clone() and copy() both
        // route here.
        return ArrayWrapperFactory.INSTANCE.wrap(ArrayCloner.INSTANCE.cloneArray(getArray()));
    }

    public int findIndex(UnaryFunction2 function, int start) {
        return SequenceOps.countLeading(this, function, start);
    }

    public TextBuilder appendTo(TextBuilder builder, String start, String sep, String end) {
        return Delegates.appendTo(this, builder, start, sep, end);
    }

    public Object combineWith(Streamable streamable, CanBuildFrom factory) {
        return SeqTransforms.combineWith(this, streamable, factory);
    }

    public Object toTypedArray(TypedElement t) {
        // When the requested element class equals the backing array's component type, the backing
        // array object itself is returned, so writes to the result show through this wrapper.
        // Example: an int[] backing array with an int request returns that same int[]. Any other
        // type goes through Delegates.toTypedArray.
        return Predef.instance.identity(t).getBaseClass() == getArray().getClass().getComponentType() ? getArray() : Delegates.toTypedArray(this, t);
    }

    public Object reduceWith(Object seed, Folder combine) {
        return Delegates.reduceWith(this, seed, combine);
    }

    public Object scanWith(UnaryFunction2 function, CanBuildFrom builder) {
        return SeqTransforms.scanWith(this, function, builder);
    }

    public Object collectWith(OrderedComparator comparator) {
        return SequenceUtils.sortedCopy(this, comparator);
    }

    public Object toArrayOf(Zero zero) {
        return Delegates.toArrayOf(this, zero);
    }

    public String mkString(String sep) {
        return Delegates.mkString(this, sep);
    }

    @Override
    public String mkString(String start, String sep, String end) {
        return Delegates.mkStringWith(this, start, sep, end);
    }

    public Bijection toBijection(ComposableFunction g) {
        return Delegates.toBijection(this, g);
    }

    /**
     * Returns the argument unchanged. unifyAny, unifyKeyValue and toSetOf cast their Object
     * argument to this type first, so any other argument type throws ClassCastException.
     */
    public AbstractPrimitiveArray<T> unify(AbstractPrimitiveArray<T> n) {
        return n;
    }

    public Iterator2 unifyAny(Object n) {
        return unify((AbstractPrimitiveArray<T>) n);
    }

    /**
     * Indexed write into the backing array, supplied by each subclass.
     */
    public abstract void update(int idx, T elem);

    public void foreach(Collector f) {
        Delegates.foreach(this, f);
    }

    public void copyToArray(Object xs, int start) {
        Delegates.copyToArray(this, xs, start);
    }

    public void copyRange(Object sink, int offset, int length) {
        SequenceOps.copyInto(this, sink, offset, length);
    }

    @Override
    public void foreach(UnaryFunction2 f) {
        SequenceOps.forEachElement(this, f);
    }

    @Override
    public boolean isEmpty() {
        return SequenceOps.isEmpty(this);
    }

    public boolean exists(Predicate p) {
        return SequenceOps.sameElements(this, p);
    }

    public boolean corresponds(Exists that, Folder p) {
        return SequenceUtils.sameElements(this, that, p);
    }

    public int countWhere(UnaryFunction2 f) {
        return Equality.countMatching(this, f);
    }

    @Override
    public UnaryFunction2 andThen(UnaryFunction2 f) {
        return mapTo(f);
    }

    /**
     * These three overrides, like doubleAt, floatAt and longAt, pass their int argument to
     * FunctionCombinators with this wrapper acting as the function.
     */
    @Override public int apply$mcII$sp(int v1) { return FunctionCombinators.mapIntToInt(this, v1); }

    @Override public void apply$mcVI$sp(int v1) { FunctionCombinators.invokeInt(this, v1); }

    @Override public boolean apply$mcZI$sp(int v1) { return FunctionCombinators.testInt(this, v1); }

    public KeyValue unifyKeyValue(Object obj) {
        return unify((AbstractPrimitiveArray<T>) obj);
    }

    @Override
    public final Object head() {
        // head and get both read Strings.head; head is final, so subclasses cannot change what it
        // returns.
        return Strings.head(this);
    }

    public Object take(int idx) {
        return SequenceOps.prefix(this, idx);
    }

    @Override
    public Object subSequence(int start, int end) {
        return SequenceOps.copyRange(this, start, end);
    }

    public Object zipWith(Object that, Folder fn) {
        return SequenceOps.fold(this, that, fn);
    }

    public final boolean forallWhere(Predicate p) {
        return Strings.forallWhere(this, p);
    }

    public ArrayIterator toSetOf(Object n) {
        return unify((AbstractPrimitiveArray<T>) n);
    }

    @Override
    public Exists drop(int index) {
        return (Exists) SequenceOps.drop(this, index);
    }

    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    @Override
    public Object clone() {
        // Overrides Object.clone with copyArray, so cloning does not go through Object.clone.
        // cloneObject is the route to Object.clone, which throws CloneNotSupportedException unless
        // the class implements Cloneable.
        return copyArray();
    }

    @Override
    public UnaryFunction2 compose(UnaryFunction2 g) {
        return FunctionCombinators.sequence(this, g);
    }

    @Override
    public int size() {
        // Counted by SequenceUtils.count over this wrapper, not read from length() directly.
        return SequenceUtils.count(this);
    }

    public ComposedFunction mapTo(UnaryFunction2 f) {
        return FunctionChaining.chain(this, f);
    }

    @Override
    public Object reverse() {
        return SequenceOps.reverse(this);
    }

    public double doubleAt(int v1) { return FunctionCombinators.mapIntToDouble(this, v1); }

    @Override
    public Object tail() {
        return SequenceOps.last(this);
    }

    public boolean containsWhere(UnaryFunction2 f) {
        return SequenceOps.allMatch(this, f);
    }

    @Override
    public boolean equals(Object that) {
        // equals and hashCode both delegate to Equality; change them together so that equal
        // wrappers keep equal hashes.
        return Equality.isEqual(this, that);
    }

    public float floatAt(int v1) { return FunctionCombinators.mapIntToFloat(this, v1); }

    @Override
    public Maybe filter(UnaryFunction2 p) {
        return SequenceOps.findFirst(this, p);
    }

    public T firstValue() {
        // Unchecked cast of the helper's result to T; a wrong element type surfaces only where the
        // caller uses the value.
        return (T) SequenceOps.head(this);
    }

    public long longAt(int v1) { return FunctionCombinators.mapIntToLong(this, v1); }

    public Sequence<T> toVector() {
        return Conversions.toVector(this);
    }

    public Object flatMapValue(UnaryFunction2 f) {
        return SeqTransforms.map(this, f);
    }

    @Override
    public CanBuild<T, AbstractPrimitiveArray<T>> newBuilder() {
        // Each call builds a fresh TypedArrayBuilder from getTypeOps().
        return new TypedArrayBuilder<>(getTypeOps());
    }

    public Object mapValue(UnaryFunction2 f) {
        return SeqTransforms.filter(this, f);
    }

    @Override
    public int hashCode() {
        return Equality.hash(this);
    }

    public Collector foreachView() {
        return Conversions.foreachView(this);
    }

    public Iterator2 asIteratorView() {
        return asSelf();
    }

    public final Object toSeqCopy() {
        return SeqTransforms.tail(this);
    }

    public final Object cloneObject() throws CloneNotSupportedException {
        return super.clone();
    }

    public KeyValue asView() {
        return asSelf();
    }

    public Chainable<T> toSeqView() {
        return SequenceUtils.cast(this);
    }

    @Override
    public Sequence<T> iterator() {
        return SequenceOps.toIterator(this);
    }

    @Override
    public String stringPrefix() {
        return "WrappedArray";
    }

    public ArrayIterator asIndexed() {
        return asSelf();
    }

    @Override
    public Value<Descriptor> companion() {
        return StateUtils.defaultState(this);
    }

    public MatrixStack asImmutable() {
        return asSelf();
    }

    @Override
    public Headed<T> headed() {
        return Strings.toBufferSeq(this);
    }

    @Override
    public CanBuild pairs() {
        return StateAccessors.getSnapshot(this);
    }

    @Override
    public AbstractPrimitiveArray<T> repr() {
        return SeqTransforms.identity(this);
    }

    public Sequence<T> toSeqValues() {
        return SeqTransforms.iterator(this);
    }

    @Override
    public String toString() {
        return SequenceUtils.describe(this);
    }

    public final boolean isTraversableAgain() {
        return DefaultHooks.isEnabled(this);
    }

    public boolean isEmptyNow() {
        return Delegates.isEmptyNow(this);
    }

    public IndexedSequence<T> keysOf() {
        return Delegates.keysOf(this);
    }

    public ImmutableSet valuesOf() {
        return Delegates.valuesOf(this);
    }

    public String className() {
        return Delegates.className(this);
    }

    @Override
    public MatrixStack<T> copy() {
        return copyArray();
    }

    @Override
    public T get() {
        return (T) Strings.head(this);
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
        // Returns this object itself rather than a copy; thisSeq does the same.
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

    @Override
    public Chainable<T> last() {
        // Unchecked cast; a result that is not Chainable throws ClassCastException here.
        return (Chainable<T>) SequenceOps.last(this);
    }
}
