package unnamed;

import java.util.NoSuchElementException;

/**
 * Single-pass iterator over a chain of ListNode cells. Each step yields the current cell's key and
 * value as a Mapping, then moves on to that cell's tail.
 */
public final class NodeIterator implements AnyIterator {
    private ListNode current;

    public NodeIterator(ListNode node) {
        GenTraversalOps.init(this);
        TraversalOps.init(this);
        Iterators.close(this);
        // The position is set after the init hooks run. The given cell is the first one read, and
        // an empty cell means an empty iterator.
        this.current = node;
    }

    @Override
    public Builder seq() {
        // Delegates to reverseSeq, so seq and reverseSeq always return the same result.
        return reverseSeq();
    }

    @Override
    public TextBuilder appendTo(TextBuilder textBuilder, String str, String str2, String str3) {
        return TraversalOps.appendTo(this, textBuilder, str, str2, str3);
    }

    @Override
    public AnyIterator flatMap(Action action) {
        return Iterators.filterWith(this, action);
    }

    @Override
    public Object aggregate(TypedElement typedElement) {
        return TraversalOps.aggregate(this, typedElement);
    }

    @Override
    public Object foldLeft(Object obj, Folder folder) {
        return TraversalOps.foldLeft(this, obj, folder);
    }

    @Override
    public Object aggregate(Zero zero) {
        return TraversalOps.aggregate(this, zero);
    }

    @Override
    public String join(String str) {
        return TraversalOps.join(this, str);
    }

    @Override
    public String join(String str, String str2, String str3) {
        return TraversalOps.join(this, str, str2, str3);
    }

    @Override
    public Pipeline convertWith(ComposableFunction composableFunction) {
        return TraversalOps.convertWith(this, composableFunction);
    }

    @Override
    public void copyTo(Collector collector) {
        TraversalOps.copyTo(this, collector);
    }

    /**
     * Replaces the position outright. Later calls continue from the given cell, even if it belongs
     * to another chain.
     */
    public void setCurrent(ListNode node) {
        this.current = node;
    }

    @Override
    public void copyToArray(Object obj, int i) {
        TraversalOps.copyToArray(this, obj, i);
    }

    @Override
    public void copyToArray(Object obj, int i, int i2) {
        Iterators.copyInto(this, obj, i, i2);
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterators.forEach(this, consumer);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public AnyIterator dropFirst(int i) {
        return Iterators.take(this, i);
    }

    @Override
    public AnyIterator takeFirst(int i) {
        return Iterators.drop(this, i);
    }

    @Override
    public AnyIterator map(Consumer consumer) {
        return Iterators.mapWith(this, consumer);
    }

    @Override
    public Object foldRight(Object obj, Folder folder) {
        return TraversalOps.foldRight(this, obj, folder);
    }

    @Override
    public AnyIterator slice(int i, int i2) {
        return Iterators.slice(this, i, i2);
    }

    @Override
    public int size() {
        return Iterators.size(this);
    }

    @Override
    public int length() {
        return TraversalOps.length(this);
    }

    @Override
    public boolean nonEmpty() {
        // The chain ends at an empty cell, not at null. A null current throws NullPointerException
        // here.
        return !getCurrent().isEmpty();
    }

    @Override
    public boolean allMatch(Consumer consumer) {
        return Iterators.allMatch(this, consumer);
    }

    @Override
    public Maybe findFirst(Consumer consumer) {
        return Iterators.findFirst(this, consumer);
    }

    @Override
    public Object head() {
        // head consumes an element. It advances the iterator exactly like next and throws when the
        // iterator is empty.
        return (Object) next();
    }

    public ListNode getCurrent() {
        return this.current;
    }

    public Mapping next() {
        if (nonEmpty()) {
            // Key and value are read before moving to the tail, because the old cell is
            // unreachable from this iterator once current is replaced.
            Mapping y = new Mapping<>(getCurrent().key(), getCurrent().value());
            setCurrent(getCurrent().tail());
            return y;
        }
        throw new NoSuchElementException("next on empty iterator");
    }

    @Override
    public Collector toCollector() {
        return TraversalOps.toCollector(this);
    }

    @Override
    public KeyValue toKeyValue() {
        return TraversalOps.toKeyValue(this);
    }

    @Override
    public Headed nextOption() {
        return Iterators.nextOption(this);
    }

    @Override
    public AnyIterator asIterable() {
        return Iterators.asIterable(this);
    }

    @Override
    public String toString() {
        return Iterators.describe(this);
    }

    @Override
    public boolean isNone() {
        return Iterators.isNone(this);
    }

    @Override
    public AnyIterator reverseSeq() {
        return Iterators.identity(this);
    }

    @Override
    public boolean isRepeatable() {
        return TraversalOps.isRepeatable(this);
    }

    @Override
    public Sequence toSequence() {
        return TraversalOps.toSequence(this);
    }

    @Override
    public EventSource toEventSource() {
        return TraversalOps.toEventSource(this);
    }

    @Override
    public String asText() {
        return TraversalOps.asText(this);
    }
}
