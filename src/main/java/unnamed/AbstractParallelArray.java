package unnamed;

import scala.collection.parallel.mutable.ParArray;

public abstract class AbstractParallelArray<T> implements Sequence2<T, Object> , ParallelCollection2<T, ParArray<T>> {

    /**
     * Each hook gets this before any subclass constructor body has run. Subclass fields are still
     * at their defaults here.
     */
    public AbstractParallelArray() {
        Registries.init(this);
        Delegates.init(this);
        LifecycleHooks.register(this);
        DefaultHooks.reset(this);
        SeqOps.initialize(this);
        Hashing.init(this);
        Strings.init(this);
        Equality.init(this);
        SequenceUtils.consume(this);
        Conversions.init(this);
        Casts.ignore(this);
        SequenceOps.drain(this);
        Hooks2.register(this);
        Hooks.register(this);
    }


    @Override
    public Descriptor getDescriptor() {
        // Returns the same object as asIterator(), as do toKeyValue, asKeyValue, asArrayIterator
        // and product.
        return asIterator();
    }

    @Override
    public Builder builder() {
        // Builds through sequence(), which is toSequence().
        return sequence();
    }

    @Override
    public int countLeading(UnaryFunction2<T, Object> predicate, int start) {
        return SequenceOps.countLeading(this, predicate, start);
    }

    @Override
    public TextBuilder appendTo(TextBuilder text, String separator, String prefix, String suffix) {
        return Delegates.appendTo(this,text, separator, prefix, suffix);
    }

    @Override
    public <B, That> That build(TraversableSource<B> that, CanBuildFrom<Object, B, That> buf) {
        // The cast is unchecked. A wrong That shows up only where the result is used.
        return (That) SeqOps.build(this, that, buf);
    }

    @Override
    public <U> Object elementOf(TypedElement<U> classTag) {
        // Returns the backing array itself when the requested runtime class equals its component
        // type. Any other class goes through Delegates.
        return Registry2.instance.resolve(classTag).runtimeClass() == identity().getClass().getComponentType() ? identity() : Delegates.elementOf(this, classTag);
    }

    @Override
    public <B> B accumulate(B zero, Folder<B, T, B> fn) {
        return (B) Delegates.accumulate(this, zero, fn);
    }

    @Override
    public <B, That> That mapTo(UnaryFunction2<T, B> fn, CanBuildFrom<Object, B, That> buf) {
        return (That) SeqOps.mapTo(this, fn, buf);
    }

    @Override
    public <B> Object sortedCopy(OrderedComparator<B> sort) {
        return SequenceUtils.sortedCopy(this, sort);
    }

    @Override
    public <B> B zero(Zero<B> coll) {
        return (B) Delegates.zero(this, coll);
    }

    @Override
    public String toText(String s) {
        return Delegates.toText(this, s);
    }

    @Override
    public String toTextWith(String separator, String left, String right) {
        return Delegates.toTextWith(this, separator, left, right);
    }

    @Override
    public <T, U> Bijection<T, U> toBijection(ComposableFunction<T, Mapping<T, U>> ev) {
        return Delegates.toBijection(this, ev);
    }

    @Override
    public Iterator2<T> castIterator(Object ct) {
        return Casts.castTo(this, ct);
    }

    @Override
    public <B> void collectInto(Collector<B> coll) {
        Delegates.collectInto(this, coll);
    }

    @Override
    public <B> void fillTo(Object table, int len) {
        Delegates.fillTo(this, table, len);
    }

    @Override
    public <U> void copyInto(Object table, int start, int len) {
            // copy at most len elements, limited by the source length and the room left in the target
            int n1 = DefaultInstance.INSTANCE.min(len, ArrayRuntime.INSTANCE.arrayLength(identity()));
            // When the target has less room than n1, the room is used instead, clamped at 0 when
            // start is past the end. Example: source 10, len 8, target 5, start 2 gives n1 = 8,
            // room 3, and copies 3.
            int n2 = ArrayRuntime.INSTANCE.arrayLength(table) - start < n1 ? Registry2.instance.wrapInt(ArrayRuntime.INSTANCE.arrayLength(table) - start).max(0) : n1;
        // Always copies from index 0 of the source.
        ArrayCopier.INSTANCE.copyArray(identity(), 0, table, start, n2);
    }

    @Override
    public <U> void forEach(UnaryFunction2<T, U> f) {
        SequenceOps.forEachElement(this, f);
    }

    @Override
    public boolean isEmpty() {
        return SequenceOps.isEmpty(this);
    }

    @Override
    public <B> boolean sameElements(Predicate<B> that) {
        return SequenceOps.sameElements(this, that);
    }

    @Override
    public <B> boolean sameElementsBy(Exists<B> pred, Folder<T, B, Object> p2) {
        return SequenceUtils.sameElements(this, pred, p2);
    }

    @Override
    public int countMatching(UnaryFunction2<T, Object> pred) {
        return Equality.countMatching(this, pred);
    }

    @Override
    public KeyValue toKeyValue(Object elemTag) {
        return castIterator(elemTag);
    }

    @Override
    final public Object toArray() {
        return Strings.toArray(this);
    }

    @Override
    public Object prefix(int n) {
        return SequenceOps.prefix(this, n);
    }

    @Override
    public Object copyRange(int from, int until) {
        return SequenceOps.copyRange(this, from, until);
    }

    @Override
    public <B> B fold(B z, Folder<B, T, B> op) {
        return (B) SequenceOps.fold(this, z, op);
    }

    @Override
    final public boolean testAll(Predicate that) {
        return Strings.testAll(this, that);
    }

    @Override
    public ArrayIterator iteratorFor(Object tag) {
        return castIterator(tag);
    }

    @Override
    public Object drop(int n) {
        return SequenceOps.drop(this, n);
    }

    @Override
    public boolean canEqual(Object other) {
        return Strings.canEqual(this, other);
    }

    @Override
    public int count() {
        return SequenceUtils.count(this);
    }

    @Override
    public Object reverse() {
        return SequenceOps.reverse(this);
    }

    @Override
    public Object last() {
        return SequenceOps.last(this);
    }

    @Override
    public boolean allMatch(UnaryFunction2<T, Object> predicate) {
        return SequenceOps.allMatch(this, predicate);
    }

    @Override
    public boolean equals(Object that) {
        // equals and hashCode both go through Equality. Change them together so equal objects keep
        // equal hashes.
        return Equality.equalsTo(this, that);
    }

    @Override
    public Maybe<T> findFirst(UnaryFunction2<T, Object> predicate) {
        return SequenceOps.findFirst(this, predicate);
    }

    @Override
    public T head() {
        return (T) SequenceOps.head(this);
    }

    @Override
    public Object map(UnaryFunction2<T, Object> predicate) {
        return SeqOps.map(this, predicate);
    }

    @Override
    public Sequence<T> toSequence() {
        return Conversions.toSequence(this);
    }

    @Override
    public Object filter(UnaryFunction2<T, Object> predicate) {
        return SeqOps.filter(this, predicate);
    }

    @Override
    public int hashCode() {
        return Equality.hash(this);
    }

    @Override
    public <A1> Collector<A1> collector() {
        return Conversions.collector(this);
    }

    @Override
    public Iterator2<T> asIterator() {
        return Casts.cast(this);
    }

    @Override
    final public Object tail() {
        return SeqOps.tail(this);
    }

    @Override
    public KeyValue asKeyValue() {
        return this.asIterator();
    }

    @Override
    public KeyValue<T> unwrap() {
        return SequenceUtils.unwrap(this);
    }

    @Override
    public Sequence<T> toIterator() {
        return SequenceOps.toIterator(this);
    }

    @Override
    public String simpleName() {
        return SeqOps.simpleName(this);
    }

    @Override
    public ArrayIterator asArrayIterator() {
        return this.asIterator();
    }

    @Override
    public GenericCollection product() {
        return this.asIterator();
    }

    @Override
    public Headed<T> headed() {
        return Strings.headed(this);
    }

    @Override
    public Object identity() {
        return SeqOps.identity(this);
    }

    @Override
    public Sequence<T> iterator() {
        return SeqOps.iterator(this);
    }

    @Override
    public String toString() {
        return SequenceUtils.describe(this);
    }

    @Override
    final public boolean isEnabled() {
        return DefaultHooks.isEnabled(this);
    }

    @Override
    public boolean checkEmpty() {
        return Delegates.checkEmpty(this);
    }

    @Override
    public Streamable<T> stream() {
        return Delegates.stream(this);
    }

    @Override
    public <B> GrowableBuffer<B> unwrapped() {
        return Delegates.unwrapped(this);
    }

    @Override
    public String describe() {
        return Delegates.describe(this);
    }

    public Sequence<T> sequence() {
        return toSequence();
    }
}
