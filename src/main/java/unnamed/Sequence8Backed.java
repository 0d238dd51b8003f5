/*
 * Presents a Sequence8 as a one-pass Sequence that yields its elements from the last index down to
 * the first. A countdown that starts at the source's length is the only walk state: head lowers it
 * and reads the element at the new value, and nonEmpty tests it. Almost every other operation
 * passes this object to a helper in Delegates or Iterators; only head and nonEmpty touch the
 * countdown directly.
 */
package unnamed;

public final class Sequence8Backed implements Sequence {
    private final Sequence8 source;
    /**
     * Count of elements not yet returned, and also one past the index head will read next.
     */
    private int remaining;

    public Sequence8Backed(Sequence8 sequence) {
        // The null check runs before any init call, so a null source never reaches the helpers.
        if (sequence == null)
            throw new NullPointerException();
        source = sequence;
        Registries.init(this);
        Delegates.init(this);
        Iterators.init(this);
        // For a source of length 3, successive head calls read indices 2, 1 and 0, after which
        // nonEmpty is false.
        remaining = sequence.length();
    }

    private void setRemaining(int i) {
        remaining = i;
    }

    private int getRemaining() {
        return remaining;
    }

    @Override
    public Builder seq() {
        // seq goes through reverseSeq, which returns whatever Iterators.identity gives for this
        // object.
        return reverseSeq();
    }

    @Override
    public TextBuilder appendTo(TextBuilder textbuilder, String s, String s1, String s2) {
        return Delegates.appendTo(this, textbuilder, s, s1, s2);
    }

    @Override
    public Sequence flatMap(Filter filter) {
        return Iterators.filterWith(this, filter);
    }

    public Object reduce(TypedElement typedelement) {
        return Delegates.reduce(this, typedelement);
    }

    public Object foldLeft(Object obj, Folder folder) {
        return Delegates.foldLeft(this, obj, folder);
    }

    public Object sum(Zero zero) {
        return Delegates.sum(this, zero);
    }

    public String join(String s) {
        return Delegates.join(this, s);
    }

    public String wrapJoin(String s, String s1, String s2) {
        return Delegates.wrapJoin(this, s, s1, s2);
    }

    public Bijection toBijection(ComposableFunction composablefunction) {
        return Delegates.toBijection(this, composablefunction);
    }

    public void copyTo(Collector collector) {
        Delegates.copyTo(this, collector);
    }

    public void copyToArray(Object obj, int i) {
        Delegates.copyToArray(this, obj, i);
    }

    public void copyToArrayRange(Object obj, int i, int j) {
        // The ranged copy goes to Iterators.copyInto, while the unranged copyToArray goes to
        // Delegates.
        Iterators.copyInto(this, obj, i, j);
    }

    @Override
    public void foreach(UnaryFunction2 function) {
        Iterators.forEach(this, function);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence dropFirst(int i) {
        return Iterators.drop(this, i);
    }

    @Override
    public Sequence takeFirst(int i) {
        return Iterators.take(this, i);
    }

    @Override
    public Sequence map(UnaryFunction2 function) {
        return Iterators.mapWith(this, function);
    }

    public Object foldRight(Object obj, Folder folder) {
        return Delegates.foldRight(this, obj, folder);
    }

    @Override
    public Sequence slice(int i, int j) {
        return Iterators.slice(this, i, j);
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
        // Reads the countdown directly, so it turns false right after head returns element 0.
        return getRemaining() > 0;
    }

    @Override
    public boolean exists(UnaryFunction2 function) {
        return Iterators.exists(this, function);
    }

    @Override
    public Maybe filter(UnaryFunction2 function) {
        return Iterators.findFirst(this, function);
    }

    @Override
    public Object head() {
        Object obj = null;

        // Decrement before reading: with remaining at 3, it becomes 2 and element 2 is returned.
        if(getRemaining() > 0) {
            setRemaining(getRemaining() - 1);
            obj = source.elementAt(getRemaining());
        } else {
            // Past the end, the result is whatever head gives on the shared empty sequence; the
            // countdown stays at 0.
            obj = EmptySequences.INSTANCE.empty().head();
        }

        return obj;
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

    public Sequence toSequence() {
        return Iterators.asIterable(this);
    }

    @Override
    public String toString() {
        return Iterators.describe(this);
    }

    public boolean isRepeatable() {
        return Iterators.isNone(this);
    }

    @Override
    public Sequence reverseSeq() {
        return Iterators.identity(this);
    }

    public boolean hasElements() {
        return Delegates.hasElements(this);
    }

    public GrowableSeq toGrowableSeq() {
        return Delegates.toGrowableSeq(this);
    }

    public IndexedView toIndexedView() {
        return Delegates.toIndexedView(this);
    }

    public String joinAll() {
        return Delegates.joinAll(this);
    }

}
