package unnamed;

/**
 * A one-pass sequence over a Sequence8 that hands out elements from the last index down to zero,
 * consuming them as it goes.
 */
public final class Sequence8Backed implements Sequence {
    private final Sequence8 source;
    private int remaining;

    public Sequence8Backed(Sequence8 sequence) {
        // A null source fails here, before any of the helper init calls run.
        if (sequence == null)
            throw new NullPointerException();
        source = sequence;
        Registries.init(this);
        Delegates.init(this);
        Iterators.init(this);
        // Read once from the source, so later changes to the source's length are not seen.
        remaining = sequence.length();
    }

    private void setRemaining(int i) {
        remaining = i;
    }

    private int getRemaining() {
        return remaining;
    }

    @Override
    public Builder toBuilder() {
        // The builder is the reversed sequence, not this object itself.
        return reverseSeq();
    }

    @Override
    public TextBuilder appendTo(TextBuilder textbuilder, String s, String s1, String s2) {
        return Delegates.appendTo(this, textbuilder, s, s1, s2);
    }

    @Override
    public Sequence flatMap(Filter filter) {
        return Iterators.flatMap(this, filter);
    }

    @Override
    public Object reduce(TypedElement typedelement) {
        return Delegates.reduce(this, typedelement);
    }

    @Override
    public Object foldLeft(Object obj, Folder folder) {
        return Delegates.foldLeft(this, obj, folder);
    }

    @Override
    public Object sum(Zero zero) {
        return Delegates.sum(this, zero);
    }

    @Override
    public String join(String s) {
        return Delegates.join(this, s);
    }

    @Override
    public String wrapJoin(String s, String s1, String s2) {
        return Delegates.wrapJoin(this, s, s1, s2);
    }

    @Override
    public Bijection toBijection(ComposableFunction composablefunction) {
        return Delegates.toBijection(this, composablefunction);
    }

    @Override
    public void copyTo(Collector collector) {
        Delegates.copyTo(this, collector);
    }

    @Override
    public void copyToArray(Object obj, int i) {
        Delegates.copyToArray(this, obj, i);
    }

    @Override
    public void copyToArrayRange(Object obj, int i, int j) {
        Iterators.copyToArrayRange(this, obj, i, j);
    }

    @Override
    public void each(UnaryFunction2 unaryfunction2) {
        Iterators.each(this, unaryfunction2);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence drop(int i) {
        return Iterators.drop(this, i);
    }

    @Override
    public Sequence take(int i) {
        return Iterators.take(this, i);
    }

    @Override
    public Sequence map(UnaryFunction2 unaryfunction2) {
        return Iterators.map(this, unaryfunction2);
    }

    @Override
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

    @Override
    public int count() {
        return Delegates.count(this);
    }

    @Override
    public boolean nonEmpty() {
        // Depends only on the countdown, so it turns false after length() calls to head().
        return getRemaining() > 0;
    }

    @Override
    public boolean exists(UnaryFunction2 unaryfunction2) {
        return Iterators.exists(this, unaryfunction2);
    }

    @Override
    public Maybe find(UnaryFunction2 unaryfunction2) {
        return Iterators.find(this, unaryfunction2);
    }

    @Override
    public Object head() {
        Object obj = null;

        // Decrement before reading. With length 3, successive calls read indices 2, 1 and 0, and
        // remaining ends at 0.
        if(getRemaining() > 0) {
            setRemaining(getRemaining() - 1);
            obj = source.elementAt(getRemaining());
        } else {
            // Once drained, this behaves like head() on the shared empty sequence.
            obj = Sequences.INSTANCE.empty().head();
        }

        return obj;
    }

    @Override
    public Collector toCollector() {
        return Delegates.toCollector(this);
    }

    @Override
    public Chainable toChainable() {
        return Delegates.toChainable(this);
    }

    @Override
    public Headed toHeaded() {
        return Iterators.toHeaded(this);
    }

    @Override
    public Sequence toSequence() {
        return Iterators.toSequence(this);
    }

    @Override
    public String toString() {
        return Iterators.describe(this);
    }

    @Override
    public boolean isRepeatable() {
        return Iterators.isRepeatable(this);
    }

    @Override
    public Sequence reverseSeq() {
        return Iterators.reverseSeq(this);
    }

    @Override
    public boolean hasElements() {
        return Delegates.hasElements(this);
    }

    @Override
    public GrowableSeq toGrowableSeq() {
        return Delegates.toGrowableSeq(this);
    }

    @Override
    public IndexedView toIndexedView() {
        return Delegates.toIndexedView(this);
    }

    @Override
    public String joinAll() {
        return Delegates.joinAll(this);
    }

}
