/*
 * An abstract Object sequence that does almost no work itself: nearly every operation passes this
 * to a static helper in Delegates or Iterators and returns that helper's result, while subclasses
 * supply underlying(), which nonEmpty consults. Construction registers the instance with
 * Registries, Delegates and Iterators, sets label, tag and weight to defaults and builds the
 * character cursor eagerly, so currentChar and head later read through that same cursor object.
 * The proxy and the cursor are created lazily with double-checked locking over volatile fields, so
 * concurrent first calls still produce a single instance of each.
 */
package unnamed;

public abstract class AbstractSeq implements Sequence<Object> {

    /**
     * Public and volatile: getCharCursor fills it once, but code outside this class can also
     * assign it.
     */
    public volatile CharCursor charCursor;
    /**
     * Set only by getProxy; volatile so a thread that sees it non-null also sees the fully
     * constructed SeqProxy.
     */
    private volatile SeqProxy proxy;

    private String label;

    private int tag;

    private int weight;

    private Filter<AbstractSeq> parentSource;  //Nullable
    private Filter<Unit> completion; //Nullable

    /**
     * The tracker behind currentChar, assigned once at the end of the constructor from
     * getCharCursor.
     */
    private CharPositionTracker state;

    public AbstractSeq() {
        // These three calls run before any field below is assigned, so they see this with label
        // and the cursor still null and tag and weight at zero.
        Registries.register(this);
        Delegates.initialize(this);
        Iterators.close(this);

        label = "";
        tag = 0;
        weight = 0;

        this.parentSource = null;
        this.completion = null;

        // Going through the lazy getter also stores the cursor in charCursor, so later
        // getCharCursor calls return this same object as long as the public field is not
        // reassigned.
        state = this.getCharCursor();
    }

    @Override
    public Builder seq() {
        // seq goes through reverseSeq, which returns Iterators.identity(this).
        return reverseSeq();
    }

    public TextBuilder transform(final TextBuilder cf, final String defaultName,
                                 final String backupDelim, final String fallbackDelim) {
        return Delegates.transform(this, cf, defaultName, backupDelim, fallbackDelim);
    }

    @Override
    public <U> Sequence<U> flatMap(Filter<Streamable<U>> fn) {
        return Iterators.filterWith(this, fn);
    }


    public <B> Object fold(TypedElement<B> fn) {
        return Delegates.fold(this, fn);
    }

    public <T> T foldLeft(T zero, Folder<T, Object, T> fn) {
        // The helper's result is cast unchecked to T, so a type mismatch surfaces as
        // ClassCastException where the caller uses the value, not here.
        return (T) Delegates.foldLeft(this, zero, fn);
    }

    public <T> T extract(Zero<T> fn) {
        return (T) Delegates.extract(this, fn);
    }

    public String format(String defaultName) {
        return Delegates.format(this, defaultName);
    }

    public String replaceAll(String fromName, String conjunction, String format) {
        return Delegates.replaceAll(this, fromName, conjunction, format);
    }

    public <U, V> Bijection<U, V> pairWith(final ComposableFunction<Object, Mapping<U, V>> fn) {
        return Delegates.pairWith(this, fn);
    }

    public <T> void forEachElem(Collector<T> tstrm) {
        Delegates.forEachElem(this, tstrm);
    }

    public <T> void setAt(final Object defaultName, final int i) {
        Delegates.setAt(this, defaultName, i);
    }

    public <T> void setRange(final Object defaultName, final int startRegister, final int endRegister) {
        // Unlike setAt, which goes through Delegates, range assignment is handed to
        // Iterators.copyInto with both bounds passed unchanged.
        Iterators.copyInto(this, defaultName, startRegister, endRegister);
    }

    @Override
    public <U> void foreach(UnaryFunction2<Object, U> fn) {
        Iterators.forEach(this, fn);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence<Object> takeFirst(final int i) {
        return Iterators.take(this, i);
    }

    @Override
    public Sequence<Object> dropFirst(final int i) {
        return Iterators.drop(this, i);
    }

    @Override
    public <U> Sequence<U> map(UnaryFunction2<Object, U> fn) {
        return Iterators.mapWith(this, fn);
    }

    public <T> T foldRight(T zero, Folder<T, Object, T> fn) {
        // Same unchecked cast to T as foldLeft.
        return (T) Delegates.foldRight(this, zero, fn);
    }

    /**
     * Stores the possibly null filter and returns this so setters can be chained; setCompletion
     * works the same way.
     */
    public AbstractSeq setParentSource(Filter<AbstractSeq> parentSource) {
        this.parentSource = parentSource;
        return this;
    }

    @Override
    public Sequence<Object> slice(int start, int end) {
        return Iterators.slice(this, start, end);
    }

    @Override
    public int size() {
        return Iterators.size(this);
    }

    public AbstractSeq setCompletion(Filter<Unit> completion) {
        this.completion = completion;
        return this;
    }

    public int hashCodeOf() {
        return Delegates.hashCodeOf(this);
    }

    @Override
    public boolean nonEmpty() {
        // Answered by the subclass's underlying() rather than through Iterators as isEmpty is, so
        // a change to either path has to keep the two consistent.
        return this.underlying().nonEmpty();
    }

    @Override
    public boolean exists(final UnaryFunction2<Object, Object> f) {
        return Iterators.exists(this, f);
    }

    @Override
    public Maybe<Object> filter(UnaryFunction2<Object, Object> f) {
        // Returns whatever Iterators.findFirst yields, wrapped as a Maybe rather than a Sequence.
        return Iterators.findFirst(this, f);
    }

    @Override
    public Object head() {
        // The value comes from the cursor's advance() through currentChar; since currentChar
        // already yields a char, the round trip through int and back is lossless before boxing.
        int j = this.currentChar();
        return NumberUtils.boxCharacter((char) j);
    }

    public abstract Sequence<Object> underlying();

    public char currentChar() {
        return this.state.advance();
    }

    public <T> Collector<T> toBuilder() {
        return Delegates.toCollector(this);
    }

    public final SeqProxy getProxy() {
        // The unsynchronized check skips the lock once the proxy exists, and the second check
        // inside the lock stops two racing threads from each creating one.
        if (this.proxy == null) {
            synchronized(this) {
                if (this.proxy == null) this.proxy = new SeqProxy(this);
            }
        }

        return this.proxy;
    }


    public final CharCursor getCharCursor() {
        if (this.charCursor == null) {
            synchronized(this) {
                if (this.charCursor == null) this.charCursor = new CharCursor(this);
            }
        }

        return this.charCursor;
    }

    /** The position table of this source; it accepts any line and column. */
    public CharTable table() {
        // Each call returns the same lazily created SeqProxy.
        return getProxy();
    }

    /** The position table that rejects negative lines and columns. */
    public CharTable getHiCache() {
        // Returns one shared constant, not a table owned by this instance.
        return CharTable.CHECKED;
    }

    public KeyValue<Object> iterate() {
        return Delegates.keyValue(this);
    }

    @Override
    public Headed<Object> headed() {
        return Iterators.nextOption(this);
    }

    public Sequence<Object> toIterable() {
        return Iterators.asIterable(this);
    }

    @Override
    public String toString() {
        return Iterators.describe(this);
    }

    public boolean hasTail() {
        return Iterators.isNone(this);
    }

    @Override
    public Sequence<Object> reverseSeq() {
        return Iterators.identity(this);
    }

    public boolean isDefined() {
        return Delegates.isDefined(this);
    }
    
    
    public Collector<Object> toListing() {
        return Delegates.toIterable(this);
    }
    
    public <A> Collector<A> toIndexed() {
        return Delegates.toIndexed(this);
    }
    
    public String describe() {
        return Delegates.describe(this);
    }
}
