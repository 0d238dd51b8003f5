/*
 * Lazy sequence that yields elements of a source sequence while a predicate holds and stops at the
 * first element that fails it, like a take-while. nonEmpty pulls one element from the source into
 * value and tests it: a pass sets done to mark the value as buffered, and a failure swaps the
 * source for the empty sequence, so later checks return false. head returns the buffered element
 * and clears done, so the next nonEmpty pulls again. The other operations pass this stream to the
 * shared helpers in Iterators or Delegates.
 */
package unnamed;

public final class FilteredStream implements Sequence {
    /**
     * Last element pulled from the source; it is the next result only while done is true.
     */
    private Object value;

    private final UnaryFunction2<Object, Boolean> predicate;
    /**
     * True while value holds an accepted element that head has not yet returned; despite the name
     * it does not mean the stream has ended.
     */
    private boolean done;
    /**
     * Replaced by the empty sequence once an element fails the predicate, which ends this stream
     * for good.
     */
    private Sequence source;

    private void setValue(Object v) {
        this.value = v;
    }

    private final Sequence getSource() {
        return this.source;
    }

    private void setDone(boolean v) {
        this.done = v;
    }

    public FilteredStream(Sequence delegate, UnaryFunction2<Object, Boolean> predicate) {
        this.predicate = predicate;
        Registries.register(this);
        Delegates.track(this);
        Iterators.close(this);
        // Starts with nothing buffered, so the first nonEmpty call pulls from the source.
        this.done = false;
        this.source = delegate;
    }

    @Override
    public Sequence reverseSeq() {
        return Iterators.identity(this);
    }

    @Override
    public Builder seq() {
        return reverseSeq();
    }

    public TextBuilder replace(TextBuilder receiver, String start, String separator, String end) {
        return Delegates.replace(this, receiver, start, separator, end);
    }

    @Override
    public Sequence flatMap(Filter mapping) {
        return Iterators.filterWith(this, mapping);
    }

    public Object find(TypedElement<Object> receiver) {
        return Delegates.find(this, receiver);
    }

    public Object fold(Object initial, Folder operation) {
        return Delegates.fold(this, initial, operation);
    }

    public Object orDefault(Zero<Object> otherwise) {
        return Delegates.orDefault(this, otherwise);
    }

    public String transform(String base) {
        return Delegates.transform(this, base);
    }

    public String replace(String start, String separator, String end) {
        return Delegates.replace(this, start, separator, end);
    }

    public Bijection compose(ComposableFunction function) {
        return Delegates.compose(this, function);
    }

    public void collect(Collector<Object> receiver) {
        Delegates.collect(this, receiver);
    }

    public void fill(Object destination, int value) {
        Delegates.fill(this, destination, value);
    }

    public void copyInto(Object destination, int offset, int startOffset) {
        Iterators.copyInto(this, destination, offset, startOffset);
    }

    @Override
    public void foreach(UnaryFunction2 action) {
        Iterators.forEach(this, action);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence takeFirst(int n) {
        return Iterators.take(this, n);
    }

    @Override
    public Sequence dropFirst(int n) {
        return Iterators.drop(this, n);
    }

    @Override
    public Sequence map(UnaryFunction2 transform) {
        return Iterators.mapWith(this, transform);
    }

    public Object foldRight(Object initial, Folder operation) {
        return Delegates.foldRight(this, initial, operation);
    }

    @Override
    public Sequence slice(int start, int end) {
        return Iterators.slice(this, start, end);
    }

    @Override
    public int size() {
        return Iterators.size(this);
    }

    public int count() {
        return Delegates.count(this);
    }

    @Override
    public boolean nonEmpty() {
        boolean result;
        // A buffered element answers true without touching the source, so repeated nonEmpty calls
        // pull no extra elements.
        if (!this.done) {
            check: {
                // Example: for a source of 2, 4, 5, 6 and the predicate "is even", the stream
                // yields 2 and 4; 5 is pulled, rejected and dropped, and 6 is never reached.
                if (this.getSource().nonEmpty()) {
                    this.setValue(this.getSource().head());
                    if (NumberUtils.unboxBoolean(this.predicate.apply(this.value))) {
                        this.setDone(true);
                    } else {
                        // the first rejected element ends the stream
                        this.source = EmptySequences.INSTANCE.empty();
                    }

                    if (this.done) {
                        result = true;
                        break check;
                    }
                }

                // Reached when the source is empty or when the pulled element was just rejected.
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    public boolean allMatch(UnaryFunction2<Object, Boolean> predicate) {
        return Iterators.allMatch(this, predicate);
    }

    @Override
    public Maybe filter(UnaryFunction2 predicate) {
        return Iterators.findFirst(this, predicate);
    }

    @Override
    public boolean exists(UnaryFunction2 predicate) {
        return Iterators.exists(this, predicate);
    }

    @Override
    public Object head() {
        Object result;
        // nonEmpty buffers the next accepted element if none is waiting; clearing done afterwards
        // marks it as consumed, so the next call pulls a fresh one.
        if (this.nonEmpty()) {
            this.setDone(false);
            result = this.value;
        } else {
            // With nothing left, the empty sequence's head decides the outcome, so an exhausted
            // stream behaves exactly like an empty one.
            result = EmptySequences.INSTANCE.empty().head();
        }

        return result;
    }

    public Collector toCollector() {
        return Delegates.toCollector(this);
    }

    public Chainable chain() {
        return Delegates.chain(this);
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

    public boolean isValid() {
        return Delegates.isValid(this);
    }

    public Sequence toSequence() {
        return Delegates.toSequence(this);
    }

    public Sequence cursor() {
        return Delegates.cursor(this);
    }

    public String summary() {
        return Delegates.summary(this);
    }
}
