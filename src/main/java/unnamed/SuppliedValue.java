/*
 * Presents a supplier as a Sequence whose head calls the supplier afresh each time, with no
 * caching, so successive heads may differ. nonEmpty is fixed to true; each other operation hands
 * this object to a static helper in Delegates or Iterators. The supplier is the only state and is
 * never reassigned.
 */
package unnamed;

public final class SuppliedValue implements Sequence
{
    /**
     * Applied with no argument on each head call; its results are never stored here.
     */
    private final Filter supplier;
    
    /**
     * The supplier is assigned before the three helper init calls, so they already see it set.
     */
    public SuppliedValue(final Filter supplier) {
        this.supplier = supplier;
        Registries.init(this);
        Delegates.init(this);
        Iterators.init(this);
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
    
    /**
     * Computed by Iterators.isEmpty, while nonEmpty is constant; neither is derived from the
     * other.
     */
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
     * Answers true without calling the supplier, so checking it has no side effect.
     */
    @Override
    public boolean nonEmpty() {
        return true;
    }
    
    @Override
    public boolean exists(final UnaryFunction2 pr) {
        return Iterators.exists(this, pr);
    }

    public boolean allMatch(final UnaryFunction2 pr) {
        return Iterators.allMatch(this, pr);
    }
    
    @Override
    public Maybe filter(final UnaryFunction2 f) {
        return Iterators.findFirst(this, f);
    }
    
    /**
     * Example: a supplier that counts its calls gives 1 on the first head and 2 on the second, so
     * two head reads are two different elements.
     */
    @Override
    public Object head() {
        return this.supplier.apply();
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
     * Returns the Iterators.asIterable view of this object; it is a plain public method, not an
     * interface override.
     */
    public Sequence toIterator() {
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
