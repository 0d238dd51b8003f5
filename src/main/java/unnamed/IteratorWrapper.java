/*
 * Adapts one java.util.Iterator to the Sequence and product interfaces. Most operations pass this
 * wrapper to static helpers in Iterators or Delegates, which work on the wrapped iterator. An
 * iterator can be read only once, so head() consumes an element through next(). Equality and
 * hashing look at the wrapped iterator rather than at the elements it yields.
 */
package unnamed;

import java.util.Iterator;

public class IteratorWrapper<A> implements Sequence<A>, ProductLike, SerializableMarker
{
    /**
     * The single product element; productElement(0) returns it.
     */
    private final Iterator<A> iterator;

    public IteratorWrapper(Iterator<A> iterator)
    {
        // Assigned before the hooks below run, so getIterator already returns it when they receive
        // this.
        this.iterator = iterator;
        Registries.register(this);
        Delegates.init(this);
        Iterators.close(this);
        ProductSupport.register(this);
    }

    /**
     * Null-aware comparison: two null iterators match, and otherwise the argument's equals
     * decides.
     */
    private final boolean matchesIterator(Iterator iterator) {
        Iterator<A> iterator2 = getIterator();
        return iterator == null ? iterator2 == null : iterator.equals(iterator2);
    }

    @Override
    public Builder seq() {
        return this.reverseSeq();
    }

    public TextBuilder formatWith(TextBuilder textBuilder, String start, String sep, String end)
    {
        return Delegates.formatWith(this,textBuilder,start,sep,end);
    }

    @Override
    public <B> Sequence<B> flatMap(Filter<Streamable<B>> filter)
    {
        return Iterators.filterWith(this, filter);
    }

    public <B> Object convertTo(TypedElement<B> type)
    {
        return Delegates.convertTo(this, type);
    }

    public <B> B foldLeft(B zero, Folder<B, A,B> folder) {
        return (B) Delegates.foldLeft(this, zero, folder);
    }

    public <B> B readValue(Zero<B> zero) {
        return (B) Delegates.readValue(this, zero);
    }

    public String transformText(String text)
    {
        return Delegates.transformText(this,text);
    }

    public String replaceText(String target, String from, String to)
    {
        return Delegates.replaceText(this,target,from,to);
    }

    public <T, U> Bijection<T, U> zipWith(ComposableFunction<A,Mapping<T,U>> composable)
    {
        return Delegates.zipWith(this,composable);
    }

    public <B> void collectInto(Collector<B> collector)
    {
        Delegates.collectInto(this, collector);
    }

    public <B> void setAt(Object value, int index)
    {
        Delegates.setAt(this, value, index);
    }

    public <B> void setRange(Object dest, int start, int count)
    {
        Iterators.copyInto(this, dest, start, count);
    }

    @Override
    public <U> void foreach(UnaryFunction2<A, U> function)
    {
        Iterators.forEach(this, function);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence<A> takeFirst(int n) {
        return Iterators.take(this, n);
    }

    @Override
    public Sequence<A> dropFirst(int n) {
        return Iterators.drop(this,n);
    }

    @Override
    public <B> Sequence<B> map(UnaryFunction2<A, B> function) {
        return Iterators.mapWith(this,function);
    }

    public <U> U foldRight(U zero, Folder<U, A,U> folder) {
        return (U) Delegates.foldRight(this, zero, folder);
    }

    @Override
    public Sequence<A> slice(int from, int until) {
        return Iterators.slice(this, from, until);
    }

    @Override
    public int size() {
        return Iterators.size(this);
    }

    @Override
    public boolean canEqual(Object that) {
        return that instanceof IteratorWrapper;
    }

    public int sizeOf()
    {
        return Delegates.sizeOf(this);
    }

    @Override
    public boolean nonEmpty()
    {
        // Checks hasNext directly, without consuming an element.
        return getIterator().hasNext();
    }

    public boolean anyMatch(UnaryFunction2<A,Object> predicate) {
        return Iterators.allMatch(this, predicate);
    }

    @Override
    public boolean exists(UnaryFunction2<A, Object> predicate) {
        return Iterators.exists(this, predicate);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal if this is the same object, or if the other object is an IteratorWrapper whose
        // iterator matches this one and whose canEqual accepts this; anything else is unequal.
        return this == obj || (obj instanceof IteratorWrapper ? matchesIterator(((IteratorWrapper)obj).getIterator()) ? ((IteratorWrapper)obj).canEqual(this) : false : false);
    }

    @Override
    public Maybe<A> filter(UnaryFunction2<A, Object> predicate) {
        return Iterators.findFirst(this, predicate);
    }

    @Override
    public A head()
    {
        // Consumes the element it returns, so a second call yields the next one; on an exhausted
        // iterator it throws whatever next() throws.
        return getIterator().next();
    }

    public Iterator<A> getIterator() {
        return iterator;
    }

    @Override
    public int hashCode() {
        // The hash comes from a shared hasher, not from the iterator's own hashCode.
        return ArrayAccess.hasher.hash(this);
    }

    public <B> Collector<B> toCollection() {
        return Delegates.toCollection(this);
    }

    public Chainable<A> toList()
    {
        return Delegates.toList(this);
    }

    /**
     * One product element only, so index 0 is the only valid index for productElement.
     */
    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int i) {
        // Any other index throws, and its message is the index as text, for example "1".
        if (i != 0) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(i).toString());
        }
        return getIterator();
    }

    @Override
    public Sequence<Object> productIterator() {
        return ProductSupport.productIterator(this);
    }

    @Override
    public String productPrefix() {
        // Name reported for the product view.
        return "JIteratorWrapper";
    }

    @Override
    public Headed<A> headed()
    {
        return Iterators.nextOption(this);
    }

    @Override
    public Sequence<A> tail()
    {
        return Iterators.asIterable(this);
    }

    @Override
    public String toString() {
        return Iterators.describe(this);
    }

    public boolean isSingle()
    {
        return Iterators.isNone(this);
    }

    @Override
    public Sequence<A> reverseSeq() {
        return Iterators.identity(this);
    }

    public boolean isDefined()
    {
        return Delegates.isDefined(this);
    }

    public IndexedSequence<A> toIndexed() {
        return Delegates.toIndexed(this);
    }

    public <B> Context2<B> toMapSeq()
    {
        return Delegates.toMapSeq(this);
    }

    public String describe()
    {
        return Delegates.describe(this);
    }
}
