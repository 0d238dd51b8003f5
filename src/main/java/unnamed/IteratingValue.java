/*
 * Presents an endlessly iterated value as a Sequence. Each call to head advances a private cursor:
 * the first call returns the initial value, and every later call applies the function to the
 * previous result. Apart from head and nonEmpty, each operation hands this object to a static
 * helper in Delegates or Iterators.
 */
package unnamed;

public final class IteratingValue implements Sequence
{
    private final UnaryFunction2 function;
    /**
     * True until head is first called; it makes that first call return the initial value
     * unchanged.
     */
    private boolean first;
    /**
     * Last value returned by head; each later head call replaces it with the function applied to
     * it.
     */
    private Object value;

    /**
     * The three helper calls run before first and value are assigned, so during them only function
     * is set, first is still false and value is null.
     */
    public IteratingValue(Object initial1, UnaryFunction2 function) {
        this.function = function;
        Registries.init(this);
        Delegates.init(this);
        Iterators.close(this);
        this.first = true;
        this.value = initial1;
    }
    
    /**
     * Routes through reverseSeq, which returns Iterators.identity of this object.
     */
    @Override
    public Builder seq() {
        return this.reverseSeq();
    }
    
    public TextBuilder joinWith(final TextBuilder tc, final String start, final String delimiter, final String end) {
        return Delegates.joinWith(this, tc, start, delimiter, end);
    }
    
    @Override
    public Sequence flatMap(final Filter f) {
        return Iterators.filterWith(this, f);
    }
    
    public Object select(final TypedElement key) {
        return Delegates.select(this, key);
    }
    
    public Object fold(final Object initial, final Folder fold) {
        return Delegates.fold(this, initial, fold);
    }
    
    public Object orElse(final Zero alternative) {
        return Delegates.orElse(this, alternative);
    }
    
    public String wrap(final String delimiter) {
        return Delegates.wrap(this, delimiter);
    }
    
    public String surround(final String separator, final String start, final String end) {
        return Delegates.surround(this, separator, start, end);
    }
    
    public Bijection compose(final ComposableFunction message) {
        return Delegates.compose(this, message);
    }
    
    public void collectInto(final Collector builder) {
        Delegates.collectInto(this, builder);
    }
    
    public void setIndex(final Object dest, final int idx) {
        Delegates.setIndex(this, dest, idx);
    }
    
    /**
     * Copies up to maxItems elements into dest starting at destIdx, through Iterators.copyInto.
     */
    public void setRange(final Object dest, final int destIdx, final int maxItems) {
        Iterators.copyInto(this, dest, destIdx, maxItems);
    }
    
    @Override
    public void foreach(final UnaryFunction2 fn) {
        Iterators.forEach(this, fn);
    }
    
    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }
    
    @Override
    public Sequence takeFirst(final int count) {
        return Iterators.take(this, count);
    }
    
    @Override
    public Sequence dropFirst(final int count) {
        return Iterators.drop(this, count);
    }
    
    @Override
    public Sequence map(final UnaryFunction2 f) {
        return Iterators.mapWith(this, f);
    }
    
    public Object reduce(final Object initial, final Folder fold) {
        return Delegates.reduce(this, initial, fold);
    }
    
    @Override
    public Sequence slice(final int from, final int until) {
        return Iterators.slice(this, from, until);
    }
    
    @Override
    public int size() {
        return Iterators.size(this);
    }
    
    public int count() {
        return Delegates.count(this);
    }
    
    /**
     * Always true, without touching the cursor, since head never signals an end.
     */
    @Override
    public boolean nonEmpty() {
        return true;
    }
    
    public boolean allMatch(final UnaryFunction2 pr) {
        return Iterators.allMatch(this, pr);
    }

    @Override
    public boolean exists(final UnaryFunction2 pr) {
        return Iterators.exists(this, pr);
    }
    
    @Override
    public Maybe filter(final UnaryFunction2 f) {
        return Iterators.findFirst(this, f);
    }
    
    /**
     * Example with initial 1 and a doubling function: successive calls return 1, 2, 4, 8. Head is
     * not idempotent; every call moves the sequence one step.
     */
    @Override
    public Object head() {
        if (this.first) {
            this.first = false;
        }
        else {
            this.value = this.function.apply(this.value);
        }
        return this.value;
    }
    
    public Collector toCollector() {
        return Delegates.toCollector(this);
    }
    
    public Chainable toChainable() {
        return Delegates.toChainable(this);
    }
    
    @Override
    public Headed headed() {
        return Iterators.nextOption(this);
    }
    
    /**
     * Returns the Iterators.asIterable view of this object rather than dropping an element here.
     */
    @Override
    public Sequence tail() {
        return Iterators.asIterable(this);
    }
    
    @Override
    public String toString() {
        return Iterators.describe(this);
    }
    
    public boolean isNone() {
        return Iterators.isNone(this);
    }
    
    @Override
    public Sequence reverseSeq() {
        return Iterators.identity(this);
    }
    
    public boolean isLazy() {
        return Delegates.isLazy(this);
    }
    
    public SequenceView toSequence() {
        return Delegates.toSequence(this);
    }
    
    public Collector materialize() {
        return Delegates.materialize(this);
    }
    
    public String describeAll() {
        return Delegates.describeAll(this);
    }
}
