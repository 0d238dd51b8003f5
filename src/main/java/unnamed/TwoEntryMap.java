/*
 * Map with exactly two entries held in final fields, key1 to value1 and key2 to value2, with
 * key1's entry listed first. Lookups, removal and update compare keys by one rule and return new
 * maps instead of changing this one: updating a present key gives another TwoEntryMap, a removal
 * gives a SingleEntryMap, and a new key gives a map built up from an empty one. Most other
 * operations pass this map to static helpers such as MapHelper, Delegates, Strings and SeqOps, and
 * the constructor hands it to a series of registration helpers.
 */
package unnamed;

public class TwoEntryMap<A, B> implements Bijection, SerializableMarker, KeyedCollection, TraversableRepr, Sequence3, Event {
    private final A key1, key2;
    private final B value1, value2;

    public TwoEntryMap(A tag, B value1, A tag2, B value2) {
        this.key1 = tag;
        this.value1 = value1;
        this.key2 = tag2;
        this.value2 = value2;
        // Every helper below receives this after all four fields are set; withEntry runs this same
        // sequence for each TwoEntryMap it creates.
        Registries.register(this);
        Delegates.attach(this);
        LifecycleHooks.register(this);
        DefaultHooks.reset(this);
        SeqOps.initialize(this);
        StateAccessors.reset(this);
        NoOpHandler.onEvent(this);
        BindingHooks.bind(this);
        Predicates.register(this);
        Hashing.register(this);
        Wiring.bind(this);
        Strings.seal(this);
        Sequences.freeze(this);
        Defaults2.ignore(this);
        EqualityHelper.initialize(this);
        FunctionCombinators.consumeFunction(this);
        Holders.attach(this);
        NoOps.consume(this);
        MapHelper.noop(this);
        Handlers.register(this);
        Fixtures.register(this);
        ContextHelper.release(this);
    }

    public MatrixStack toPairList() {
        return asSet();
    }

    /**
     * seq, toInverseMap and getMapView all yield inverse(), the map that ContextHelper.unwrap
     * returns for this one.
     */
    public Builder seq() {
        return inverse();
    }

    public Bijection toInverseMap() {
        return inverse();
    }

    public MapView getMapView() {
        return inverse();
    }

    /**
     * Goes through reversed(), which is ContextHelper.defaultContext(this), not through inverse().
     */
    public MapView toFlipped() {
        return reversed();
    }

    public TextBuilder transform(TextBuilder sb, String start, String sep, String end) {
        return MapHelper.resolve(this, sb, start, sep, end);
    }

    public Object applyVisitor(Streamable xs, CanBuildFrom mkDest) {
        return SeqOps.visit(this, xs, mkDest);
    }

    public Object visit(TypedElement p) {
        return Delegates.visitElement(this, p);
    }

    public Object applyTo(Object key, Filter x) {
        return MapHelper.getOrElse(this, key, x);
    }

    public Object combine(Object z, Folder op) {
        return Delegates.combine(this, z, op);
    }

    public Object applyFunction(UnaryFunction2 f, CanBuildFrom cbf) {
        return SeqOps.applyFunction(this, f, cbf);
    }

    public Object select(Zero pf) {
        return Delegates.select(this, pf);
    }

    public String describeKey(String key) {
        return Delegates.describeKey(this, key);
    }

    public String mkString(String start, String sep, String end) {
        return Delegates.formatTriple(this, start, sep, end);
    }

    public Bijection withMapper(ComposableFunction f) {
        return ContextHelper.withBinding(this, f);
    }

    public Bijection updated(Mapping pair) {
        // The key is cast to A without a check, and the new map comes from withEntry.
        return this.withEntry((A) pair.key(), pair.value());
    }

    /**
     * Removing key1 keeps key2's entry and vice versa. Example: on {a=1, b=2}, removeKey(a) gives
     * SingleEntryMap(b, 2), and removeKey(c) returns this map unchanged.
     */
    public Bijection<A, B> removeKey(final A key) {
        Bijection<A, B> result = this;
        // Keys match when identical, or otherwise by NumberUtils.numberEquals for a Number key,
        // NumberUtils.charEquals for a Character key, and equals for any other; a null key matches
        // only a stored null. key1 is tested first.
        if (key == key1 || 
                (key == null ? false :
                (key instanceof Number ? NumberUtils.numberEquals((Number)key, key1) :
                (key instanceof Character ? NumberUtils.charEquals((Character)key, key1) : 
                key.equals(key1)))))
            result = new SingleEntryMap(key2, this.value2);
        else if (key == key2 ||
                (key == null ? false :
                (key instanceof Number ? NumberUtils.numberEquals((Number)key, key2) :
                (key instanceof Character ? NumberUtils.charEquals((Character)key, key2) :
                key.equals(key2)))))
            result = new SingleEntryMap(key1, this.value1);
        return result;
    }

    /**
     * Values may change type to B1; the entry kept from this map is passed as is through the raw
     * constructor.
     */
    public <B1> Bijection<A, B1> withEntry(A key, B1 value) {
        final Bijection<A, B1> result;
        // Same key rule as removeKey, key1 first. Example: on {a=1, b=2}, withEntry(b, 9) gives
        // {a=1, b=9}, while withEntry(c, 3) inserts a=1, b=2 and c=3 into Empties.INSTANCE.empty()
        // in that order.
        if (key == key1 ||
                (key == null ? false :
                (key instanceof Number ? NumberUtils.numberEquals((Number)key, key1) :
                (key instanceof Character ? NumberUtils.charEquals((Character)key, key1) :
                key.equals(key1)))))
            result = new TwoEntryMap(key1, value, key2, this.value2);
        else if (key == key2 ||
                (key == null ? false :
                (key instanceof Number ? NumberUtils.numberEquals((Number)key, key2) :
                (key instanceof Character ? NumberUtils.charEquals((Character)key, key2) :
                key.equals(key2)))))
            result = new TwoEntryMap(key1, this.value1, key2, value);
        else
            result = Empties.INSTANCE.<A, B1>empty().insert(new Mapping(key1, this.value1)).insert(new Mapping(key2, this.value2)).insert(new Mapping(key, value));
        return result;
    }

    public void forEachEntry(Collector f) {
        Delegates.forEachEntry(this, f);
    }

    public void setAt(Object k, int v) {
        Delegates.setAt(this, k, v);
    }

    public void fillRange(Object k, int v1, int v2) {
        Strings.fillRange(this, k, v1, v2);
    }

    public void foreach(UnaryFunction2 f) {
        // Each call builds fresh Mapping objects, key1's entry first, the same order the iterator
        // lists.
        f.apply(new Mapping(key1, this.value1));
        f.apply(new Mapping(key2, this.value2));
    }

    public boolean isEmpty() {
        return MapHelper.isEmpty(this);
    }

    public boolean allMatch(UnaryFunction2 p) {
        return Strings.all(this, p);
    }

    public boolean containsAllOf(Predicate that) {
        return Strings.containsAllOf(this, that);
    }

    public UnaryFunction2 andThen(UnaryFunction2 f) {
        // Gives the same result as flatMap(f), which Holders.flatMap builds.
        return this.flatMap(f);
    }

    public Object apply(Object key) {
        return MapHelper.lookup(this, key);
    }

    public int apply$mcII$sp(int v1) {
        return FunctionCombinators.mapIntToInt(this, v1);
    }

    public void apply$mcVI$sp(int v1) {
        FunctionCombinators.invokeInt(this, v1);
    }

    public boolean apply$mcZI$sp(int v1) {
        return FunctionCombinators.testInt(this, v1);
    }

    public Object getAt(int idx) {
        return Strings.getAt(this, idx);
    }

    public Object foldRight(Object z, Folder op) {
        return Delegates.foldRight(this, z, op);
    }

    public Bijection<A, B> inverse() {
        return ContextHelper.unwrap(this);
    }

    public boolean containsKey(Object i) {
        return MapHelper.contains(this, i);
    }

    public PairType putPair(Mapping y) {
        // putPair is updated under another name, so it also ends in withEntry.
        return this.updated(y);
    }

    public MapView mapPairs(UnaryFunction2 f) {
        return MapHelper.collect(this, f);
    }

    public Object getValueAt(int index) {
        return Strings.getValueAt(this, index);
    }

    public Object missingKey(final Object key) {
        return MapHelper.missingKey(this, key);
    }

    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    public UnaryFunction2 compose(UnaryFunction2 g) {
        return FunctionCombinators.sequence(this, g);
    }

    public int size() {
        // Fixed at 2, since the class holds no other entries.
        return 2;
    }

    public PartialMapping flatMap(UnaryFunction2 f) {
        return Holders.flatMap(this, f);
    }

    public MapView getValueOf(Object key) {
        // Returns the map without the given key, as removeKey does, rather than a value; an absent
        // key gives this map.
        return this.removeKey((A) key);
    }

    public Object firstKey() {
        return SeqOps.tail(this);
    }

    public boolean exists(UnaryFunction2 p) {
        return Strings.existsPair(this, p);
    }

    public boolean equals(Object other) {
        // equals and hashCode both go through EqualityHelper, so a change to one must be matched
        // in the other to keep equal maps hashing alike.
        return EqualityHelper.equalsOf(this, other);
    }

    public Maybe filter(UnaryFunction2 p) {
        return Strings.findPair(this, p);
    }

    public Object reduce() {
        return Strings.reduce(this);
    }

    public Sequence<Mapping<A, B>> iterator() {
        // Lists the entries in the same order as foreach: key1, then key2.
        return new ArraySequence<Mapping<A, B>>(
                (Object[]) new Mapping[]{
                    new Mapping(this.key1, this.value1),
                    new Mapping(this.key2, this.value2)
                }
        );
    }

    public Object reduceEntries(UnaryFunction2 op) {
        return SeqOps.reduceEntries(this, op);
    }

    public CanBuild<Mapping<A, B>, Bijection<A, B>> newBuilder() {
        return MapHelper.asLazy(this);
    }

    public Maybe valuesFor(final Object i) {
        final Maybe result;
        // Same key rule and order as removeKey; a match gives Some of its value, no match gives
        // OptionNone.
        if (i == key1 ||
                (i == null ? false :
                (i instanceof Number ? NumberUtils.numberEquals((Number)i, key1) :
                (i instanceof Character ? NumberUtils.charEquals((Character)i, key1) :
                i.equals(key1)))))
            result = new Some(this.value1);
        else if (i == key2 ||
                (i == null ? false :
                (i instanceof Number ? NumberUtils.numberEquals((Number)i, key2) :
                (i instanceof Character ? NumberUtils.charEquals((Character)i, key2) :
                i.equals(key2)))))
            result = new Some(this.value2);
        else
            result = OptionNone.INSTANCE;
        return result;
    }

    public Object mapValues(UnaryFunction2 g) {
        // mapValues and mapPairs give the same result for the same function.
        return this.mapPairs(g);
    }

    public int hashCode() {
        return EqualityHelper.hashOf(this);
    }

    public Collector toEntryStream() {
        return MapHelper.toSetCopy(this);
    }

    public Bijection<A, B> reversed() {
        return ContextHelper.defaultContext(this);
    }

    public Builder<Mapping<A, B>> entrySet() {
        return MapHelper.values(this);
    }

    public String stringPrefix() {
        return MapHelper.stringPrefix(this);
    }

    public Value companion() {
        return Defaults2.emptyValue(this);
    }

    public MatrixStack<Mapping<A, B>> asSet() {
        return Strings.asSet(this);
    }

    public Headed<Mapping<A, B>> headed() {
        return Strings.asSeq(this);
    }

    public CanBuild pairs() {
        return StateAccessors.getSnapshot(this);
    }

    public Object repr() {
        return SeqOps.identity(this);
    }

    public Sequence<Mapping<A, B>> toArrayList() {
        return SeqOps.iterator(this);
    }

    public String toString() {
        return MapHelper.toStringOf(this);
    }

    public final boolean isSymmetric() {
        return DefaultHooks.isEnabled(this);
    }

    public boolean hasUniqueKeys() {
        return Delegates.hasUniqueKeys(this);
    }

    public Sequence<Mapping<A, B>> pairIterator() {
        return Delegates.pairIterator(this);
    }

    public Collector toTable() {
        return Delegates.toTable(this);
    }

    public String keysAsString() {
        return Delegates.keysAsString(this);
    }

    public Builder thisSeq() {
        // Returns this map itself, typed as a Builder.
        return this;
    }

    /** The empty map. */
    public MapView seqView() {
        return EmptyMapProvider.INSTANCE.newMap();
    }

    public Object drop(int n) {
        return Strings.drop(this, n);
    }
}
