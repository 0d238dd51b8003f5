/*
 * Mutable hash map whose behaviour is spread over static helper classes: most methods forward to a
 * helper and pass this table, and the storage state lives in table, count, threshold, modCount and
 * seedvalues, each with a getter and setter. put, get, plusAssign and minusAssign are built on
 * findEntry, addEntry and removeEntry, which go to HashTableOps. plusAssign, minusAssign, put,
 * update and clear change this map and return it or the old value, while plus, minus and cloneMap
 * are left to MapHelpers.
 */
package unnamed;

import scala.collection.parallel.mutable.ParHashMap;

public class ParallelHashTable<A, B> implements HashTableLike, ParallelMap, KeyedCollection, GrowableTarget, ParallelMapLike,
        ParallelConvertible, MutableMapLike, ScalaObjectMarker {

    public static final long SERIAL_VERSION = 1L;

    /**
     * Transient like the other storage fields below, so default Java serialization skips it;
     * within this class it changes only through setModCount.
     */
    private transient int modCount;

    private transient int[] seedvalues;

    private transient int threshold;

    private transient int count;

    /**
     * Held with loose element types; getTable casts it to entries keyed by A, and setTable
     * replaces the whole array.
     */
    private transient ValueHandle<Object, ValueHandle>[] table;

    public ParallelHashTable() {
        // Starts with no contents; null is handed on to initWithContents after all initializers
        // have run.
        this(null);
    }

    public ParallelHashTable(HashTableLike contents) {
        // run the initializers of every mixed-in trait before filling the table
        TraversableOnceBase.init(this);
        Delegates.init(this);
        GenTraversableBase.init(this);
        DefaultHooks.init(this);
        SeqOps.init(this);
        StateAccessors.init(this);
        IterableBase.init(this);
        GenericCompanionBase.init(this);
        TraversableBase.init(this);
        IterableLikeBase.init(this);
        SubtractableBase.init(this);
        Strings.init(this);
        GenIterableBase.init(this);
        ParallelizableOps.init(this);
        EqualityHelper.init(this);
        // Unlike the other steps, this one goes through FunctionCombinators.consumeFunction, the
        // same call AbstractFunction makes in its constructor.
        FunctionCombinators.consumeFunction(this);
        PartialFunctionOps.init(this);
        MapBase.init(this);
        MapHelper.init(this);
        MutableMapBase.init(this);
        Listeners.init(this);
        BuilderOps.init(this);
        CloneableBase.init(this);
        ShrinkableBase.init(this);
        MapHelpers.init(this);
        MapLikeOps.init(this);
        HashUtilsOps.init(this);
        HashTableOps.init(this);
        HashMapBase.init(this);
        // Filling comes last, so each helper's init has already run on this table before
        // initWithContents sees it.
        initWithContents(contents);
    }

    public Descriptor toTraversable() {
        // Gives the same result as toIterable, which Strings.toIterable builds.
        return toIterable();
    }

    public CollectionLike minusBase(Object key) {
        // The cast to A is erased at runtime, so a key of any type reaches minus unchanged.
        return minus((A) key);
    }

    @Override
    public Object clone() {
        // clone goes through cloneMap and MapHelpers; only superClone reaches Object.clone, which
        // throws CloneNotSupportedException unless the class is Cloneable.
        return cloneMap();
    }

    public TextBuilder addString(TextBuilder builder, String start, String sep, String end) {
        return MapHelper.addString(this, builder, start, sep, end);
    }

    @Override
    public int hashCode() {
        // EqualityHelper supplies both hashCode and equals; change them together so that equal
        // maps keep hashing alike.
        return EqualityHelper.computeHashCode(this);
    }

    @Override
    public boolean equals(Object o) {
        return EqualityHelper.isEqual(this, o);
    }

    public Builder seqOnce() {
        // seqOnce, seqIterable and seqTraversable all return seq(), only under different types.
        return seq();
    }

    public Object builderResult() {
        return result();
    }

    public final Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void sizeHintBounded(int size, Builder bound) {
        BuilderOps.sizeHintBounded(this, size, bound);
    }

    public void sizeHint(Builder coll, int delta) {
        BuilderOps.sizeHint(this, coll, delta);
    }

    public KeyedCollection seqIterable() {
        return seq();
    }

    public CollectionLike seqTraversable() {
        return seq();
    }

    public CollectionLike emptyCollection() {
        return empty();
    }

    @Override
    public void sizeHint(int size) {
        BuilderOps.sizeHint(this, size);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public ValueHandle<A, MapEntry<A, B>>[] getTable() {
        // The cast through the raw array type only changes the static element type; no copy is
        // made, and callers see the live array.
        return (ValueHandle<A, MapEntry<A, B>>[]) (ValueHandle[]) table;
    }

    @Override
    public int getThreshold() {
        return this.threshold;
    }

    @Override
    public int getModCount() {
        return this.modCount;
    }

    @Override
    public int[] getSeedvalues() {
        return this.seedvalues;
    }

    public Sequence<MapEntry<A, B>> entriesIterator() {
        return HashTableOps.entriesIterator(this);
    }

    public final int initialSize() {
        return HashTableOps.initialSize(this);
    }

    public void clearTable() {
        HashTableOps.clearTable(this);
    }

    public boolean isSizeMapDefined() {
        return HashTableOps.isSizeMapDefined(this);
    }

    public ParallelHashTable<A, B> empty() {
        // Always a fresh table built by the no-argument constructor, so it shares no storage with
        // this one.
        return new ParallelHashTable<A, B>();
    }

    public ParallelHashTable<A, B> plus(Mapping entry) {
        return MapHelpers.plus(this, entry);
    }

    public ParallelHashTable<A, B> plusAssign(Mapping<A, B> entry) {
        // Looks the key up first, so an existing entry stays where it is and only its value
        // changes, while a missing key adds one new MapEntry. Example: adding (k, 2) when k maps
        // to 1 leaves a single entry for k that holds 2.
        MapEntry existing = (MapEntry) findEntry(entry.first());

        if (existing == null) {
            addEntry(new MapEntry<A, B>(entry.first(), entry.second()));
        } else {
            existing.setEntryValue(entry.second());
        }

        // Returns this table itself, so calls can be chained and the alias methods below can pass
        // it on.
        return this;
    }

    public Maybe<B> put(A key, B value) {
        // Same find-then-add-or-overwrite steps as plusAssign, but reports the displaced value:
        // OptionNone when the key was new, otherwise Some holding the old value.
        MapEntry existing = (MapEntry) findEntry(key);
        Maybe result;

        if (existing == null) {
            addEntry(new MapEntry<A, B>(key, value));
            result = OptionNone.INSTANCE;
        } else {
            Object old = existing.getEntryValue();
            existing.setEntryValue(value);
            result = new Some<>(old);
        }

        return result;
    }

    public ParallelHashTable<A, B> minusAssign(A key) {
        // The entry that removeEntry returns is discarded; this table is returned whether or not
        // the key was present.
        removeEntry(key);
        return this;
    }

    @Override
    public ParallelHashTable<A, B> result() {
        return MapHelpers.result(this);
    }

    public ParallelHashTable<A, B> cloneMap() {
        return MapHelpers.cloneMap(this);
    }

    @Override
    public void setSeedvalues(int[] seeds) {
        // These setters let other code replace the storage state; each only assigns its field and
        // checks nothing, so the caller must keep count, threshold and table in step.
        this.seedvalues = seeds;
    }

    @Override
    public void setTable(ValueHandle[] table) {
        this.table = table;
    }


    @Override
    public void setThreshold(int i) {
        this.threshold = i;
    }

    @Override
    public void setModCount(int i) {
        this.modCount = i;
    }

    @Override
    public void setCount(int i) {
        this.count = i;
    }

    public Collector toBuffer() {
        return MapHelper.toBuffer(this);
    }

    public CanBuild genericBuilder() {
        return StateAccessors.genericBuilder(this);
    }

    public CollectionLike filterNot(UnaryFunction2 f) {
        return MapHelper.filterNot(this, f);
    }

    public Object filterNotRepr(UnaryFunction2 f) {
        return filterNot(f);
    }

    public void update(Object key, Object value) {
        // The erased casts let update accept any key and value; it stores them through put and
        // drops put's old-value result.
        put((A) key, (B) value);
    }

    public ParallelHashTable<A, B> minus(Object key) {
        return MapHelpers.minus(this, key);
    }

    public Bijection toMap(ComposableFunction f) {
        return Delegates.toMap(this, f);
    }

    public String stringPrefix() {
        return MapHelper.stringPrefix(this);
    }


    public GrowableTarget appendAll(Builder items) {
        return Listeners.appendAll(this, items);
    }

    public Object max(TypedElement ordering) {
        return Delegates.max(this, ordering);
    }

    public Object take(int n) {
        return Strings.take(this, n);
    }

    public Object drop(int n) {
        return Strings.drop(this, n);
    }

    public Object last() {
        return SeqOps.last(this);
    }

    public Object head() {
        return Strings.head(this);
    }

    @Override
    public void sizeMapRemove(int idx) {
        HashTableOps.sizeMapRemove(this, idx);
    }

    @Override
    public Maybe filter(UnaryFunction2 dg) {
        // Returns the Maybe from Strings.find, a single optional result rather than a collection.
        return Strings.find(this, dg);
    }

    public void copyToArray(Object xs, int start) {
        Delegates.copyToArray(this, xs, start);
    }

    @Override
    public void copyToBuffer(Collector buffer) {
        Delegates.copyToBuffer(this, buffer);
    }

    public void initWithContents(HashTableLike entries) {
        HashTableOps.initWithContents(this, entries);
    }

    @Override
    public void foreach(UnaryFunction2 f) {
        // Wraps f in an EntryForeachFunction together with this table and walks the raw entries
        // through foreachEntry.
        foreachEntry(new EntryForeachFunction(this, f));
    }

    @Override
    public String toString() {
        return MapHelper.render(this);
    }

    @Override
    public final int bucketBitSize() {
        return HashUtilsOps.bucketBitSize(this);
    }

    @Override
    public int elemHashCode(Object key) {
        return HashUtilsOps.elemHashCode(this, key);
    }

    public void copyToArray(Object xs, int start, int len) {
        Strings.copyToArray(this, xs, start, len);
    }

    @Override
    public final int improve(int hash) {
        return HashUtilsOps.improve(this, hash);
    }

    public final int bucketSize() {
        return HashUtilsOps.bucketSize(this);
    }

    @Override
    public int index(int hash) {
        return HashTableOps.index(this, hash);
    }

    @Override
    public final int calcSizeMapSize(int tableLength) {
        return HashTableOps.calcSizeMapSize(this, tableLength);
    }

    public final boolean isTraversableAgain() {
        return DefaultHooks.isTraversableAgain(this);
    }

    public Sequence<Mapping<A, B>> toIterator() {
        return SeqOps.toIterator(this);
    }

    @Override
    public boolean isEmpty() {
        return MapHelper.isEmpty(this);
    }

    public ImmutableSet toSet() {
        return Delegates.toSet(this);
    }

    @Override
    public Headed<Mapping<A, B>> headed() {
        return Strings.toStream(this);
    }

    public MatrixStack<Mapping<A, B>> toIterable() {
        return Strings.toIterable(this);
    }

    public Value<ParallelCollection> par() {
        return ParallelizableOps.par(this);
    }

    @Override
    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    @Override
    public boolean apply$mcZI$sp(int v1) {
        return FunctionCombinators.testInt(this, v1);
    }

    @Override
    public void apply$mcVI$sp(int v1) {
        FunctionCombinators.invokeInt(this, v1);
    }

    @Override
    public UnaryFunction2 compose(UnaryFunction2 f) {
        return FunctionCombinators.sequence(this, f);
    }

    @Override
    public UnaryFunction2 andThen(UnaryFunction2 f) {
        // Goes through andThenPartial and PartialFunctionOps, not through FunctionCombinators as
        // compose does.
        return andThenPartial(f);
    }

    public PartialMapping andThenPartial(UnaryFunction2 f) {
        return PartialFunctionOps.andThen(this, f);
    }

    public PairType plusBase(Mapping entry) {
        return plus(entry);
    }

    @Override
    public int apply$mcII$sp(int v1) {
        return FunctionCombinators.mapIntToInt(this, v1);
    }

    @Override
    public int size() {
        // Reads the stored entry count directly, so finding the size needs no traversal.
        return getCount();
    }

    @Override
    public void sizeMapAdd(int idx) {
        HashTableOps.sizeMapAdd(this, idx);
    }

    public Object filterOut(UnaryFunction2 f) {
        return SeqOps.filter(this, f);
    }

    public Object map(UnaryFunction2 f, BuilderFactory factory) {
        return SeqOps.map(this, f, factory);
    }

    public Object concat(Streamable other, BuilderFactory factory) {
        return SeqOps.concat(this, other, factory);
    }

    public Object sum(Zero zero) {
        return Delegates.sum(this, zero);
    }

    public Object tail() {
        return SeqOps.tail(this);
    }

    public int sizeHintDefaultDelta() {
        return BuilderOps.sizeHintDefaultDelta(this);
    }

    public Chainable<Mapping<A, B>> toSeq() {
        return MapHelper.toSeq(this);
    }

    @Override
    public Sequence<Mapping<A, B>> iterator() {
        // Walks the raw entries and maps each one through EntryToPairFunction, so callers see
        // Mapping values rather than MapEntry objects.
        return entriesIterator().map(new EntryToPairFunction(this));
    }

    @Override
    public void addEntry(ValueHandle h) {
        // Hands the entry straight to HashTableOps; plusAssign and put call it only after
        // findEntry has found no entry for the key, and the Mapping overload further down goes
        // through plusAssign.
        HashTableOps.addEntry(this, h);
    }

    public final void foreachEntry(UnaryFunction2 f) {
        HashTableOps.foreachEntry(this, f);
    }

    @Override
    public void sizeMapReset(int newSize) {
        HashTableOps.sizeMapReset(this, newSize);
    }

    @Override
    public void sizeMapInit(int newSize) {
        HashTableOps.sizeMapInit(this, newSize);
    }

    public CanBuild<Mapping<A, B>, ParallelHashTable<A, B>> newBuilder() {
        return MapHelpers.newBuilder(this);
    }

    public ConsList<Mapping<A, B>> toList() {
        return Delegates.toList(this);
    }

    public String mkString() {
        return Delegates.mkString(this);
    }

    public String mkString(String sep) {
        return Delegates.mkString(this, sep);
    }

    public String mkString(String start, String sep, String end) {
        return Delegates.mkString(this, start, sep, end);
    }

    @Override
    public ValueHandle findEntry(Object key) {
        return HashTableOps.findEntry(this, key);
    }

    public ValueHandle removeEntry(Object key) {
        return HashTableOps.removeEntry(this, key);
    }

    @Override
    public Maybe get(Object key) {
        // The cast to A is erased, so a key of any type is looked up; a found entry yields Some of
        // its value, and a miss yields OptionNone.
        MapEntry entry = (MapEntry) findEntry((A) key);
        return entry == null ? OptionNone.INSTANCE : new Some<>(entry.getEntryValue());
    }

    @Override
    public ParallelHashTable<A, B> seq() {
        return MapLikeOps.seq(this);
    }

    @Override
    public Object apply(Object key) {
        return MapHelper.apply(this, key);
    }

    @Override
    public GrowableTarget addObject(Object value) {
        // addObject, plusAssignBuilder, plusAssignBase, addEntry(Mapping) and append all end in
        // plusAssign and so change this table; a value that is not a Mapping fails the cast with
        // ClassCastException.
        return plusAssign((Mapping) value);
    }

    public CanBuild plusAssignBuilder(Object value) {
        return plusAssign((Mapping) value);
    }

    public MutableMapLike plusAssignBase(Mapping entry) {
        return plusAssign(entry);
    }

    public MutableMapLike minusAssignBase(Object key) {
        return minusAssign((A) key);
    }

    public Object foldRight(Object key, Folder folder) {
        return Delegates.foldRight(this, key, folder);
    }

    public Object foldLeft(Object key, Folder folder) {
        return Delegates.foldLeft(this, key, folder);
    }

    @Override
    public boolean elemEquals(Object key, Object value) {
        return HashTableOps.elemEquals(this, key, value);
    }

    public boolean contains(Object key) {
        return MapHelper.contains(this, key);
    }

    public boolean nonEmpty() {
        return Delegates.nonEmpty(this);
    }

    @Override
    public boolean exists(UnaryFunction2 predicate) {
        return Strings.exists(this, predicate);
    }

    public CanBuild mapResult(UnaryFunction2 f) {
        return BuilderOps.mapResult(this, f);
    }

    public Object getOrElse(Object key, Filter filter) {
        return MapHelper.getOrElse(this, key, filter);
    }

    public Object missingKey(Object key) {
        return MapHelper.defaultValue(this, key);
    }

    public boolean sameElements(Predicate filter) {
        return Strings.sameElements(this, filter);
    }

    public Maybe valuesFor(Object key) {
        return get(key);
    }

    public MapView getMapView() {
        // Returns this table itself, not a copy, so changes made through the view reach this map.
        return this;
    }

    /** A copy of this map with the entry added. */
    public MapView updated(Mapping entry) {
        return plus(entry);
    }

    public boolean allMatch(UnaryFunction2 p) {
        return Strings.all(this, p);
    }

    /** A new empty map. */
    public Object seqView() {
        return empty();
    }

    public ParallelMap mapTo(Mapping entry) {
        return plus(entry);
    }

    /** A copy of this map without the key. */
    public ParallelHashTable<A, B> select(Object key) {
        return minus(key);
    }

    public void put2(Object key, Object value) {
        // Goes through update, so it also discards the previous value.
        update(key, value);
    }

    public ParallelHashTable<A, B> addEntry(Mapping entry) {
        return plusAssign(entry);
    }

    public ParallelHashTable<A, B> removeKey(Object key) {
        return minusAssign((A) key);
    }

    public ParallelHashTable<A, B> copy() {
        return cloneMap();
    }

    public ParallelHashTable<A, B> clear() {
        // Empties the table through HashTableOps.clearTable and returns this table for chaining.
        clearTable();
        return this;
    }

    public ParallelHashTable<A, B> append(Object entry) {
        return plusAssign((Mapping<A, B>) entry);
    }
}
