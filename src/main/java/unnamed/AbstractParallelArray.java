/*
 * Gives an array-backed parallel sequence its full collection surface. Nearly every method
 * forwards to static helper classes such as Delegates, SeqOps, SequenceOps, Strings, Equality,
 * Conversions and Casts, passing this as the first argument. The constructor runs each helper's
 * setup hook in a fixed order. Many accessors lead into one another: the iterator-style views all
 * end at asIterator or castIterator, and builder reaches Conversions.toSequence through sequence
 * and toSequence. Only elementOf and copyInto hold logic of their own, and both work on the object
 * identity() returns.
 */
package unnamed;

import scala.collection.parallel.mutable.ParArray;

public abstract class AbstractParallelArray<T> implements Sequence2<T, Object> , ParallelCollection2<T, ParArray<T>>, Wrapped, Indexed<T, Object>, Sequence8 {

    /**
     * These hooks receive this while only this class has been constructed. Subclass field
     * initializers and constructor bodies have not run yet, so any subclass state a hook reads
     * still holds Java default values.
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


    public Iterator2<T> getDescriptor() {
        return asIterator();
    }

    public Builder builder() {
        return sequence();
    }

    public int countLeading(UnaryFunction2<T, Object> predicate, int start) {
        return SequenceOps.countLeading(this, predicate, start);
    }

    public TextBuilder appendTo(TextBuilder text, String separator, String prefix, String suffix) {
        return Delegates.appendTo(this,text, separator, prefix, suffix);
    }

    public <B, That> That build(Streamable<B> that, CanBuildFrom<Object, B, That> buf) {
        return (That) SeqOps.concat(this, that, buf);
    }

    public <U> Object elementOf(TypedElement<U> classTag) {
        // When the base class of the tag equals the component type of identity()'s class,
        // identity() itself is returned and nothing new is built. Otherwise Delegates.elementOf
        // produces the result. If identity() is not an array, getComponentType yields null, so the
        // delegate path is taken unless the tag's base class is also null.
        return Predef.instance.identity(classTag).getBaseClass() == identity().getClass().getComponentType() ? identity() : Delegates.elementOf(this, classTag);
    }

    public <B> B accumulate(B zero, Folder<B, T, B> fn) {
        return (B) Delegates.accumulate(this, zero, fn);
    }

    public <B, That> That mapTo(UnaryFunction2<T, B> fn, CanBuildFrom<Object, B, That> buf) {
        return (That) SeqOps.mapWith(this, fn, buf);
    }

    public <B> Object sortedCopy(OrderedComparator<B> sort) {
        return SequenceUtils.sortedCopy(this, sort);
    }

    public <B> B zero(Zero<B> coll) {
        return (B) Delegates.zero(this, coll);
    }

    public String toText(String s) {
        return Delegates.toText(this, s);
    }

    public String toTextWith(String separator, String left, String right) {
        return Delegates.toTextWith(this, separator, left, right);
    }

    public <T, U> Bijection<T, U> toBijection(ComposableFunction<T, Mapping<T, U>> ev) {
        return Delegates.toBijection(this, ev);
    }

    public Iterator2<T> castIterator(Object ct) {
        return Casts.castTo(this, ct);
    }

    public <B> void collectInto(Collector<B> coll) {
        Delegates.collectInto(this, coll);
    }

    public <B> void fillTo(Object table, int len) {
        Delegates.fillTo(this, table, len);
    }

    public <U> void copyInto(Object table, int start, int len) {
            // copy at most len elements, limited by the source length and the room left in the target
            int n1 = DefaultInstance.INSTANCE.min(len, ArrayAccess.INSTANCE.arrayLength(identity()));
            // The room in the target is table length minus start. When that room is smaller than
            // n1, it is used instead, clamped at zero. Example: source length 5, table length 4,
            // start 2 and len 10 give n1 = 5, room 2 and n2 = 2, so source elements 0 and 1 land
            // in table[2] and table[3]. With start past the table's end, the room is negative and
            // n2 becomes 0.
            int n2 = ArrayAccess.INSTANCE.arrayLength(table) - start < n1 ? Predef.instance.wrapInt(ArrayAccess.INSTANCE.arrayLength(table) - start).max(0) : n1;
        // Copying always begins at source index 0; only the target offset varies.
        ArrayCopier.INSTANCE.copyArray(identity(), 0, table, start, n2);
    }

    public <U> void forEach(UnaryFunction2<T, U> f) {
        SequenceOps.forEachElement(this, f);
    }

    @Override
    public boolean isEmpty() {
        // isEmpty asks SequenceOps while checkEmpty asks Delegates; the two are separate paths and
        // neither calls the other.
        return SequenceOps.isEmpty(this);
    }

    public <B> boolean sameElements(Predicate<B> that) {
        return SequenceOps.sameElements(this, that);
    }

    public <B> boolean sameElementsBy(Exists<B> pred, Folder<T, B, Object> p2) {
        return SequenceUtils.sameElements(this, pred, p2);
    }

    public int countMatching(UnaryFunction2<T, Object> pred) {
        return Equality.countMatching(this, pred);
    }

    /**
     * Returns the same object castIterator gives, seen through the KeyValue type; iteratorFor,
     * asKeyValue, asArrayIterator and product all reach the same iterator logic.
     */
    public KeyValue toKeyValue(Object elemTag) {
        return castIterator(elemTag);
    }

    /**
     * Final, like testAll, tail and isEnabled, so subclasses cannot change any of these four
     * results.
     */
    final public Object toArray() {
        return Strings.toArray(this);
    }

    public Object prefix(int n) {
        return SequenceOps.prefix(this, n);
    }

    public Object copyRange(int from, int until) {
        return SequenceOps.copyRange(this, from, until);
    }

    public <B> B fold(B z, Folder<B, T, B> op) {
        return (B) SequenceOps.fold(this, z, op);
    }

    final public boolean testAll(Predicate that) {
        return Strings.testAll(this, that);
    }

    public ArrayIterator iteratorFor(Object tag) {
        return castIterator(tag);
    }

    @Override
    public Exists<T> drop(int n) {
        return (Exists<T>) SequenceOps.drop(this, n);
    }

    public boolean canEqual(Object other) {
        return Strings.canEqual(this, other);
    }

    public int count() {
        return SequenceUtils.count(this);
    }

    @Override
    public Object reverse() {
        return SequenceOps.reverse(this);
    }

    @Override
    public Chainable<T> last() {
        return (Chainable<T>) SequenceOps.last(this);
    }

    public boolean allMatch(UnaryFunction2<T, Object> predicate) {
        return SequenceOps.allMatch(this, predicate);
    }

    @Override
    public boolean equals(Object that) {
        // equals and hashCode both go through Equality. A subclass that overrides one must
        // override the other, so that equal objects keep equal hashes.
        return Equality.isEqual(this, that);
    }

    public Maybe<T> findFirst(UnaryFunction2<T, Object> predicate) {
        return SequenceOps.findFirst(this, predicate);
    }

    @Override
    public T head() {
        return (T) SequenceOps.head(this);
    }

    public Object map(UnaryFunction2<T, Object> predicate) {
        return SeqOps.map(this, predicate);
    }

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

    public <A1> Collector<A1> collector() {
        return Conversions.collector(this);
    }

    public Iterator2<T> asIterator() {
        return Casts.cast(this);
    }

    @Override
    final public Object tail() {
        return SeqOps.tail(this);
    }

    public KeyValue asKeyValue() {
        return this.asIterator();
    }

    public Chainable<T> unwrap() {
        return SequenceUtils.unwrap(this);
    }

    public Sequence<T> toIterator() {
        return SequenceOps.toIterator(this);
    }

    public String simpleName() {
        return SeqOps.simpleName(this);
    }

    public ArrayIterator asArrayIterator() {
        return this.asIterator();
    }

    public Iterator2<T> product() {
        return this.asIterator();
    }

    @Override
    public Headed<T> headed() {
        return Strings.headed(this);
    }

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

    final public boolean isEnabled() {
        return DefaultHooks.isEnabled(this);
    }

    public boolean checkEmpty() {
        return Delegates.checkEmpty(this);
    }

    public Streamable<T> stream() {
        return Delegates.stream(this);
    }

    public <B> Collector<B> unwrapped() {
        return Delegates.unwrapped(this);
    }

    public String describe() {
        return Delegates.describe(this);
    }

    /**
     * Plain alias of toSequence; builder also lands here.
     */
    public Sequence<T> sequence() {
        return toSequence();
    }
}
