/*
 * Holds one piece of state, the current AssocMap cell, which next reads and then replaces with
 * that cell's tail through setCurrent. nonEmpty asks getCurrent().isEmpty(), so a null current
 * would throw NullPointerException, and the chain must end in an empty cell. The constructor runs
 * three init hooks on this before current is set. Almost every other member passes this to a
 * TraversalOps or Iterators helper.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Single-pass iterator over a chain of AssocMap cells. Each step yields the current cell's key and
 * value as a Mapping, then moves on to that cell's tail.
 */
public final class NodeIterator implements Sequence {
    /**
     * The cell whose key and value the next call to next returns.
     */
    private AssocMap current;

    public NodeIterator(AssocMap node) {
        GenTraversalOps.init(this);
        TraversalOps.init(this);
        Iterators.close(this);
        // Assigned after the init hooks, so those hooks see a null current.
        this.current = node;
    }

    @Override
    public Builder seq() {
        // seq and reverseSeq both end in Iterators.identity(this), with no reversed copy built
        // here.
        return reverseSeq();
    }

    @Override
    public TextBuilder appendTo(TextBuilder textBuilder, String str, String str2, String str3) {
        return TraversalOps.appendTo(this, textBuilder, str, str2, str3);
    }

    @Override
    public Sequence flatMap(Filter action) {
        return Iterators.filterWith(this, action);
    }

    public Object aggregate(TypedElement typedElement) {
        return TraversalOps.aggregate(this, typedElement);
    }

    public Object foldLeft(Object obj, Folder folder) {
        return TraversalOps.foldLeft(this, obj, folder);
    }

    public Object aggregate(Zero zero) {
        return TraversalOps.aggregate(this, zero);
    }

    public String join(String str) {
        return TraversalOps.join(this, str);
    }

    public String join(String str, String str2, String str3) {
        return TraversalOps.join(this, str, str2, str3);
    }

    public Bijection convertWith(ComposableFunction composableFunction) {
        return TraversalOps.convertWith(this, composableFunction);
    }

    public void copyTo(Collector collector) {
        TraversalOps.copyTo(this, collector);
    }

    /**
     * Public, so a caller can reposition the iterator on any cell, including an earlier one to
     * replay the chain.
     */
    public void setCurrent(AssocMap node) {
        this.current = node;
    }

    public void copyToArray(Object obj, int i) {
        TraversalOps.copyToArray(this, obj, i);
    }

    public void copyToArray(Object obj, int i, int i2) {
        Iterators.copyInto(this, obj, i, i2);
    }

    @Override
    public void foreach(UnaryFunction2 consumer) {
        Iterators.forEach(this, consumer);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence takeFirst(int i) {
        // takeFirst, dropFirst and slice pass their counts unchanged to Iterators, with this as
        // the source.
        return Iterators.take(this, i);
    }

    @Override
    public Sequence dropFirst(int i) {
        return Iterators.drop(this, i);
    }

    @Override
    public Sequence map(UnaryFunction2 consumer) {
        return Iterators.mapWith(this, consumer);
    }

    public Object foldRight(Object obj, Folder folder) {
        return TraversalOps.foldRight(this, obj, folder);
    }

    @Override
    public Sequence slice(int i, int i2) {
        return Iterators.slice(this, i, i2);
    }

    @Override
    public int size() {
        return Iterators.size(this);
    }

    public int length() {
        return TraversalOps.length(this);
    }

    @Override
    public boolean nonEmpty() {
        // No step is consumed. Only the current cell's emptiness is checked.
        return !getCurrent().isEmpty();
    }

    @Override
    public boolean exists(UnaryFunction2 consumer) {
        return Iterators.exists(this, consumer);
    }

    public boolean allMatch(UnaryFunction2 consumer) {
        // Answers through Iterators.allMatch, which walks this same single-pass source.
        return Iterators.allMatch(this, consumer);
    }

    @Override
    public Maybe filter(UnaryFunction2 consumer) {
        return Iterators.findFirst(this, consumer);
    }

    @Override
    public Object head() {
        // head consumes. It calls next, so it moves past the current cell and throws on an empty
        // chain.
        return (Object) next();
    }

    public AssocMap getCurrent() {
        return this.current;
    }

    /**
     * For cells a, b, then an empty cell, the first call returns a's pair and moves to b, the
     * second returns b's pair and moves to the empty cell, and a third call throws.
     */
    public Mapping next() {
        if (nonEmpty()) {
            Mapping y = new Mapping<>(getCurrent().getKey(), getCurrent().getValue());
            // The pair is built before moving, because after setCurrent getCurrent() returns the
            // tail.
            setCurrent(getCurrent().tail());
            return y;
        }
        throw new NoSuchElementException("next on empty iterator");
    }

    public Collector toCollector() {
        return TraversalOps.toCollector(this);
    }

    public KeyValue toKeyValue() {
        return TraversalOps.toKeyValue(this);
    }

    @Override
    public Headed headed() {
        return Iterators.nextOption(this);
    }

    public Sequence asIterable() {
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

    public boolean isRepeatable() {
        return TraversalOps.isRepeatable(this);
    }

    public Sequence toSequence() {
        return TraversalOps.toSequence(this);
    }

    public Headed toEventSource() {
        return TraversalOps.toEventSource(this);
    }

    public String asText() {
        return TraversalOps.asText(this);
    }
}
