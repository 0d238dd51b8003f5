/*
 * Immutable string wrapped as an indexed character sequence that is also a function from index to
 * character. The constructor stores the string and then passes the new object to a fixed series of
 * helper initializers. Most operations delegate to static helpers such as SequenceOps, Delegates,
 * TextOps, SeqOps and Strings, passing this object, while length, getValue, slice and toString
 * work on the stored string. Many members are aliases: repr, asSelf and the this and as accessors
 * return this object, and get returns head.
 */
package unnamed;

public class WrappedString implements TextSequence, IndexedSequence {

    /**
     * Never reassigned; length, slice and toString all read it through getValue.
     */
    private final String value;

    public WrappedString(String value) {
        this.value = value;
        // Each helper receives the object before construction finishes; value is assigned before
        // any of them runs, so getValue already works during these calls.
        Registries.init(this);
        Delegates.init(this);
        LifecycleHooks.register(this);
        DefaultHooks.init(this);
        SeqOps.initialize(this);
        StateAccessors.reset(this);
        NoOpHandler.onEvent(this);
        CollectionDefaults.init(this);
        SeqDefaults.init(this);
        Hashing.init(this);
        IterableDefaults.init(this);
        Strings.init(this);
        Sequences.init(this);
        Defaults2.ignore(this);
        FunctionCombinators.consumeFunction(this);
        FunctionComposition.init(this);
        Equality.init(this);
        TraversableDefaults.init(this);
        SequenceUtils.consume(this);
        Bootstrap.configure(this);
        SeqViews.init(this);
        Conversions.init(this);
        IndexedDefaults.init(this);
        SeqCompanions.init(this);
        SequenceOps.drain(this);
        OrderedOps.init(this);
        TextOps.init(this);
    }

    public Descriptor thisSeq() {
        return asSelf();
    }

    public String getValue() {
        return this.value;
    }

    public Chainable asSeqView() {
        return seqView();
    }

    @Override
    public MatrixStack copy() {
        // Returns a sequence view from SeqViews, not a new WrappedString.
        return seqView();
    }

    public WrappedString asSelf() {
        return this;
    }

    /**
     * view and seqView build their views through different SeqViews methods; asView and asSeqView
     * are aliases of them.
     */
    public Chainable view() {
        return SeqViews.view(this);
    }

    public Chainable seqView() {
        return SeqViews.seqView(this);
    }

    /**
     * The index comes from SequenceOps.countLeading, starting the search at i.
     */
    public int indexWhere(UnaryFunction2 function2, int i) {
        return SequenceOps.countLeading(this, function2, i);
    }

    public TextBuilder addString(TextBuilder builder, String s, String s1, String s2) {
        return Delegates.addString(this, builder, s, s1, s2);
    }

    /**
     * Substring between the clamped bounds; empty when the range is empty.
     */
    public WrappedString slice(int from, int until) {
        from = from < 0 ? 0 : from;
        WrappedString wrappedString;
        // Empty when until does not exceed the clamped from, or from is at or past the end. On
        // "hello", slice(-2, 3) clamps from to 0 and gives "hel", slice(4, 9) gives "o", and
        // slice(5, 9) gives "".
        if (until <= from || from >= ((WrappedString) repr()).length()) {
            wrappedString = new WrappedString("");
        } else {
            // Clamps until to the length so substring cannot run past the end; from is already
            // below the length on this branch.
            until = until > length() ? length() : until;
            wrappedString = new WrappedString(((WrappedString) repr()).getValue().substring(from, until));
        }
        return wrappedString;
    }

    public WrappedString toCollection(WrappedString wrappedString) {
        return wrappedString;
    }

    public Object concat(Streamable s, CanBuildFrom f) {
        return SeqOps.concat(this, s, f);
    }

    public Object convertTo(TypedElement n) {
        return TextOps.convert(this, n);
    }

    @Override
    public Object foldLeft(Object z, Folder op) {
        return Delegates.foldLeft(this, z, op);
    }

    public Object map(UnaryFunction2 s, CanBuildFrom f) {
        return SeqOps.mapWith(this, s, f);
    }

    public Object max(OrderedComparator ord) {
        return SequenceUtils.max(this, ord);
    }

    public Object sum(Zero num) {
        return Delegates.sum(this, num);
    }

    public String render(Chainable sep) {
        return TextOps.render(this, sep);
    }

    public String mkString(String sep) {
        return Delegates.mkString(this, sep);
    }

    public String mkString(String start, String sep, String end) {
        return Delegates.mkString(this, start, sep, end);
    }

    public Bijection transform(ComposableFunction p) {
        return Delegates.transform(this, p);
    }

    public void copyToBuffer(Collector b) {
        Delegates.copyToBuffer(this, b);
    }

    public void copyToArray(Object xs, int start) {
        Delegates.copyToArray(this, xs, start);
    }

    public void copyToArray(Object xs, int start, int len) {
        SequenceOps.copyInto(this, xs, start, len);
    }

    @Override
    public void foreach(UnaryFunction2 p) {
        SequenceOps.forEachElement(this, p);
    }

    @Override
    public boolean isEmpty() {
        return SequenceOps.isEmpty(this);
    }

    public boolean sameElements(Predicate product) {
        return SequenceOps.sameElements(this, product);
    }

    public boolean corresponds(Exists sourcePipe, Folder negated) {
        return SequenceUtils.sameElements(this, sourcePipe, negated);
    }

    public int count(UnaryFunction2 a) {
        return Equality.count(this, a);
    }

    /**
     * Compose two functions
     *
     * @param f function applied after this one
     * @return function after composition
     */
    @Override
    public UnaryFunction2 andThen(UnaryFunction2 f) {
        // Goes through andThenPartial, so the result is the ComposedFunction built by
        // FunctionComposition.
        return andThenPartial(f);
    }

    /**
     * Character at the given boxed index
     *
     * @param v1 boxed index
     * @return boxed character
     */
    @Override
    public Object apply(Object v1) {
        // Lets the string act as a function from a boxed Integer index to a boxed character, read
        // through charAt.
        return NumberUtils.boxCharacter(charAt(NumberUtils.unboxInteger(v1)));
    }

    /**
     * The specialized int forms of apply are handled by FunctionCombinators, not by charAt
     * directly.
     */
    @Override
    public int apply$mcII$sp(int v1) {
        return FunctionCombinators.mapIntToInt(this, v1);
    }

    @Override
    public void apply$mcVI$sp(int v1) {
        FunctionCombinators.invokeInt(this, v1);
    }

    @Override
    public boolean apply$mcZI$sp(int v1) {
        return FunctionCombinators.testInt(this, v1);
    }

    public int compareString(String that) {
        return TextOps.compare(this, that);
    }

    public Chainable toChainable(Object o) {
        // Casts o to WrappedString and returns it unchanged; any other type throws
        // ClassCastException.
        return toCollection((WrappedString) o);
    }

    @Override
    public final Builder seq() {
        return Strings.seq(this);
    }

    public Object take(int i) {
        return SequenceOps.prefix(this, i);
    }

    public Object subSequence(int from, int until) {
        return slice(from, until);
    }

    public Object foldRight(Object z, Folder op) {
        return SequenceOps.fold(this, z, op);
    }

    public final boolean matchesElements(Predicate f) {
        return Strings.matchesAll(this, f);
    }

    public ArrayIterator wrapAsArrayIterator(Object o) {
        // Same cast as toChainable, so a non-WrappedString argument throws ClassCastException.
        return toCollection((WrappedString) o);
    }

    public Object drop(int n) {
        return SequenceOps.drop(this, n);
    }

    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    public int compare(Object suChange) {
        // The argument must be a String; anything else throws ClassCastException before any
        // comparison.
        return compareString((String) suChange);
    }

    public int compareTo(Object o) {
        return OrderedOps.compareTo(this, o);
    }

    /**
     * Compose two functions
     *
     * @param g function applied before this one
     * @return composed function
     */
    @Override
    public UnaryFunction2 compose(UnaryFunction2 g) {
        return FunctionCombinators.sequence(this, g);
    }

    @Override
    public int size() {
        return SequenceUtils.count(this);
    }

    public ComposedFunction andThenPartial(UnaryFunction2 f) {
        return FunctionComposition.andThen(this, f);
    }

    public Object elementAt(int ix) {
        return NumberUtils.boxCharacter(charAt(ix));
    }

    public Object reverse() {
        return SequenceOps.reverse(this);
    }

    public char charAt(int index) {
        return TextOps.charAt(this, index);
    }

    public Object last() {
        return SequenceOps.last(this);
    }

    public boolean forall(UnaryFunction2 f) {
        return SequenceOps.allMatch(this, f);
    }

    @Override
    public boolean equals(Object that) {
        // Equality decides both equals and hashCode, so a change to one of those helpers must keep
        // the two consistent.
        return Equality.equalsOf(this, that);
    }

    @Override
    public Maybe filter(UnaryFunction2 f) {
        // Returns the Maybe produced by SequenceOps.findFirst, not a new WrappedString.
        return SequenceOps.findFirst(this, f);
    }

    public Object head() {
        return SequenceOps.head(this);
    }

    /**
     * Same as head().
     */
    public Object get() {
        return head();
    }

    public boolean exists(UnaryFunction2 p) {
        return Iterators.exists(iterator(), p);
    }

    public Sequence<Object> iterator() {
        return Conversions.elementIterator(this);
    }

    public Object filterElements(UnaryFunction2 f) {
        return SeqOps.map(this, f);
    }

    /**
     * Builders from the WrappedStringCompanion singleton produce WrappedString results, per the
     * CanBuild type.
     */
    public CanBuild<Object, WrappedString> newBuilder() {
        return WrappedStringCompanion.instance.newBuilder();
    }

    public int toInt() {
        return TextOps.toInt(this);
    }

    public Object filterNot(UnaryFunction2 f) {
        return SeqOps.filter(this, f);
    }

    @Override
    public int hashCode() {
        return Equality.hashOf(this);
    }

    public Collector toBuffer() {
        return Conversions.toBuffer(this);
    }

    public long toLong() {
        return TextOps.toLong(this);
    }

    public final Object tail() {
        return SeqOps.tail(this);
    }

    public Chainable thisChainable() {
        return asSelf();
    }

    @Override
    public int length() {
        // Counts UTF-16 chars of the stored string, not code points; slice bounds use the same
        // units.
        return getValue().length();
    }

    public Chainable asView() {
        return view();
    }

    public Sequence<Object> toIterator() {
        return SequenceOps.toIterator(this);
    }

    public String stringPrefix() {
        return SeqOps.simpleName(this);
    }

    public ArrayIterator thisArrayIterator() {
        return asSelf();
    }

    @Override
    public Value<IndexedSequence> companion() {
        return SeqCompanions.companion(this);
    }

    public MatrixStack asMatrixStack() {
        return asSelf();
    }

    public Headed<Object> toHeaded() {
        return Strings.toHeaded(this);
    }

    public CanBuild pairs() {
        return StateAccessors.getSnapshot(this);
    }

    public Object repr() {
        return SeqOps.identity(this);
    }

    public Sequence<Object> seqIterator() {
        return SeqOps.iterator(this);
    }

    @Override
    public String toString() {
        // Returns the raw text itself, not a prefix(elements) form.
        return getValue();
    }

    public final boolean isTraversableAgain() {
        return DefaultHooks.isEnabled(this);
    }

    public boolean nonEmpty() {
        return Delegates.nonEmpty(this);
    }

    public Headed<Object> headed() {
        return Delegates.toStream(this);
    }

    public Maybe headOption() {
        return Delegates.headOption(this);
    }

    public String toPlainString() {
        return TextOps.toPlainString(this);
    }

    public float toFloat() {
        return TextOps.toFloat(this);
    }
}
