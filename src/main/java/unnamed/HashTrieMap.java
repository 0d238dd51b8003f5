/*
 * Stands for a hash map with no entries: lookups miss, removal returns the same map, size is 0 and
 * foreach visits nothing, while insert builds a LeafNode. Keys are hashed by hashOf and spread by
 * mixHash before any node work. insertAll chains two inserts with a bulk add through collectFrom.
 * Most other members hand this instance to static helper classes, and the constructor passes the
 * new object through a fixed series of helper hooks.
 */
package unnamed;

import scala.collection.parallel.immutable.ParHashMap;

/** Immutable hash map; this base class holds no entries. */
public class HashTrieMap<A, B> implements ParallelCollection2, Bijection, SerializableMarker, ParallelMapView, KeyedCollection, TraversableRepr, Sequence3, Wrapped, Event, Sequenced {

  /**
   * Fixed serialization version; changing it makes previously serialized instances unreadable.
   */
  public static final long serialVersionUID = 2L;

  /**
   * Takes the empty map from the shared Empties instance instead of building one.
   */
  public HashTrieMap<A, B> emptyMap() {
    return  Empties.INSTANCE.empty();
  }

  /**
   * Hashes the key with hashOfKey and starts the lookup at 0; this class's emptyLookup answers
   * OptionNone whatever the key.
   */
  @Override
  public Maybe valuesFor(Object x) {
    return emptyLookup((A) x, hashOfKey((A) x), 0);
  }

  /**
   * A null key hashes to 0, and Numbers go through NumberUtils.hashNumber instead of their own
   * hashCode; other keys use hashCode.
   */
  public int hashOf(A x) {
    int h;
    if (x == null)
      h = 0;
    else if (x instanceof Number) {
        Number i = (Number) x;
        h = NumberUtils.hashNumber(i);
    } else
      h = x.hashCode();
    return h;
  }

  public int hashOfKey(A key) {
    return mixHash(hashOf(key));
  }

  /** Spreads the bits of a hash code. */
  public final int mixHash(int hash) {
    int a = ~(hash << 9) + hash;
    int b = a ^ a >>> 14;
    int c = b + (b << 4);
    return c ^ c >>> 10;
  }

  /**
   * Ignores all three arguments; with no entries, every key misses.
   */
  public Maybe<B> emptyLookup(A key, int keyHash, int keyHashRest) {
    return (Maybe<B>) OptionNone.INSTANCE;
  }

  /**
   * Removing from a map with no entries changes nothing, so the same instance is returned.
   */
  public HashTrieMap<A, B> withoutKey(A key, int keyHash, int keyHashRest) {
    return this;
  }

  public HashTrieMap<A, B> remove(A key) {
    return withoutKey(key, hashOfKey(key), 0);
  }

  /**
   * Inserting into the empty map gives a single LeafNode holding the key, hash, value and pair; mm
   * is not used here.
   */
  public <B1> HashTrieMap<A, B1> newNode(A key, int keyHash, int keyHashRest, B1 value, Mapping<A, B1> kv, Folder<Mapping<A, B1>, Mapping<A, B1>, Mapping<A, B1>> mm) {
    return new LeafNode<>(key, keyHash, value, kv);
  }

  public <B1> HashTrieMap<A, B1> insert(Mapping<A, B1> kv) {
    // Starts at 0 with the mixed hash of the pair's key and passes no merge function.
    return newNode(kv.key(), hashOfKey(kv.key()), 0, kv.value(), kv, null);
  }

  /**
   * Inserts kv1, then kv2, then adds newElems through collectFrom with the empty builder, and
   * casts the result back to HashTrieMap.
   */
  public <B1> HashTrieMap<A, B1> insertAll(Mapping<A, B1> kv1, Mapping<A, B1> kv2, Chainable<Mapping<A, B1>> newElems) {
    final CanBuildFrom b = Empties.INSTANCE.emptyBuilder();

    return (HashTrieMap<A, B1>) insert(kv1).insert(kv2).collectFrom((Streamable) newElems, b);
  }

  /**
   * There are no entries, so the function is never called.
   */
  @Override
  public void foreach(UnaryFunction2 n) { }

  /**
   * Same as insert, exposed through the MapView type.
   */
  @Override
  public MapView updated(Mapping elem) { return insert(elem); }

  public CanBuild pairs() { return StateAccessors.getSnapshot(this); }

  public void contramap(Collector out) { Delegates.contramap(this, out); }

  public Object collectFrom(Streamable coll, CanBuildFrom m) { return SeqOps.concat(this, coll, m); }

  public final boolean isEnabled() { return DefaultHooks.isEnabled(this); }

  public Object identity() { return SeqOps.identity(this); }

  public Object mapValues(UnaryFunction2 coll) { return SeqOps.mapValues(this, coll); }

  public CanBuild<Mapping<A, B>, HashTrieMap<A, B>> lazyView() { return MapHelper.asLazy(this); }

  /**
   * Both this and seq return inverse(), which unwraps through ContextHelper.
   */
  public MapView getMapView() { return inverse(); }

  /**
   * Returns the empty map whatever this map holds.
   */
  @Override
  public MapView seqView() { return emptyMap(); }

  public Bijection emptyBijection() { return emptyMap(); }

  public Bijection seq() { return inverse(); }

  public Object collectWith(UnaryFunction2 models) { return collect(models); }

  public MapView collect(UnaryFunction2 g) { return MapHelper.collect(this, g); }

  @Override
  public UnaryFunction2 andThen(UnaryFunction2 k) { return mapFunction(k); }

  @Override
  public Object apply(Object v1) { return MapHelper.lookup(this, v1); }

  @Override
  public UnaryFunction2 compose(UnaryFunction2 g) { return FunctionCombinators.sequence(this, g); }

  /**
   * Fixed at 0, matching the absence of entries.
   */
  @Override
  public int size() { return 0; }

  public UnaryFunction2 mapFunction(UnaryFunction2 coll) { return Views.mapFunction(this, coll); }

  /**
   * The key is cast to A unchecked before removal.
   */
  public MapView without(Object key) { return remove((A) key); }

  @Override
  public Object missingKey(Object k) { return MapHelper.missingKey(this, k); }

  public Bijection withBinding(ComposableFunction h) { return ContextHelper.withBinding(this, h); }

  @Override
  public Bijection<A, B> inverse() { return ContextHelper.unwrap(this); }

  @Override
  public Bijection<A, B> reversed() { return inverse(); }

  /**
   * repr and thisSeq both return this same instance.
   */
  @Override
  public HashTrieMap<A, B> repr() { return this; }

  @Override
  public Builder thisSeq() { return this; }

  @Override
  public CanBuild newBuilder() { return lazyView(); }

  @Override
  public Object drop(int n) { return Strings.drop(this, n); }

  @Override
  public ConsList toList() { return Delegates.toList(this); }

  @Override
  public int apply$mcII$sp(int v1) { return FunctionCombinators.mapIntToInt(this, v1); }

  @Override
  public void apply$mcVI$sp(int val) { FunctionCombinators.invokeInt(this, val); }

  @Override
  public boolean apply$mcZI$sp(int val) { return FunctionCombinators.testInt(this, val); }

  public String mkString(String left, String right, String prefix) { return Delegates.mkStr(this, left, right, prefix); }

  public boolean allMatch(UnaryFunction2 children) { return Strings.all(this, children); }

  public Maybe filter(UnaryFunction2 expr) { return Strings.find(this, expr); }

  public Object head() { return Strings.first(this); }

  @Override
  public boolean exists(UnaryFunction2 mat) { return Strings.exists(this, mat); }

  public MatrixStack<Mapping<A, B>> matrixStack() { return Strings.matrixStack(this); }

  @Override
  public Headed<Mapping<A, B>> headed() { return Strings.headed(this); }

  @Override
  public Object tail() { return SeqOps.tail(this); }

  public Collector collector() { return MapHelper.toSetCopy(this); }

  public Chainable<Mapping<A, B>> chain() { return MapHelper.chain(this); }

  @Override
  public Sequence<Mapping<A, B>> iterator() { return SeqOps.iterator(this); }

  @Override
  public boolean isEmpty() { return MapHelper.isEmpty(this); }

  public boolean contains(Object k) { return MapHelper.contains(this, k); }

  public void insertAt(Object node, int g) { Delegates.insertAt(this, node, g); }

  public void updateRange(Object sections, int index, int cameraId) { Strings.updateRange(this, sections, index, cameraId); }

  public Value companion() { return Defaults2.emptyValue(this); }

  public Object withZero(Zero b) { return Delegates.withZero(this, b); }

  public ElementSource<Mapping<A, B>> iterable() { return Delegates.iterable(this); }

  @Override
  public String toString() { return MapHelper.toStringOf(this); }

  public boolean hasElements() { return Delegates.hasElements(this); }

  public Object foldWith(Object buf, Folder folder) { return Delegates.foldWith(this, buf, folder); }

  public Object foldWithFallback(Object buf, Folder folder) { return Delegates.foldWithFallback(this, buf, folder); }

  public Descriptor descriptor() { return matrixStack(); }

  @Override
  public String stringPrefix() { return MapHelper.stringPrefix(this); }

  @Override
  public boolean canEqual(Object reject) { return Strings.canEqual(this, reject); }

  @Override
  public boolean equals(Object obj) { return EqualityHelper.equalsOf(this, obj); }

  @Override
  public int hashCode() { return EqualityHelper.hashOf(this); }

  public TextBuilder resolve(TextBuilder set, String self, String referent, String names) { return MapHelper.resolve(this, set, self, referent, names); }

  public String describe() { return Delegates.describe(this); }

  public Object elementAt(int conc) { return Strings.elementAt(this, conc); }

  public Object elementAtOrNull(int index) { return Strings.elementAtOrNull(this, index); }

  /**
   * Passes the new instance to each helper hook in this order, including NoOpHandler.onEvent,
   * whose shown bodies are empty. These calls run before any subclass constructor body, so the
   * helpers see an object that is not fully built.
   */
  public HashTrieMap () {
    Registries.register(HashTrieMap.this);
    Delegates.init(HashTrieMap.this);
    LifecycleHooks.register(HashTrieMap.this);
    DefaultHooks.reset(HashTrieMap.this);
    SeqOps.initialize(HashTrieMap.this);
    StateAccessors.reset(HashTrieMap.this);
    NoOpHandler.onEvent(HashTrieMap.this);
    OrderingHooks.register(HashTrieMap.this);
    Iterables.register(HashTrieMap.this);
    HashingHooks.register(HashTrieMap.this);
    Traversal.register(HashTrieMap.this);
    Strings.register(HashTrieMap.this);
    Sequences.init(HashTrieMap.this);
    Defaults2.ignore(HashTrieMap.this);
    EqualityHelper.initialize(this);
    FunctionCombinators.consumeFunction(HashTrieMap.this);
    Views.register(HashTrieMap.this);
    NoOps.consume(HashTrieMap.this);
    MapHelper.noop(HashTrieMap.this);
    Caching.register(HashTrieMap.this);
    Lazy.register(HashTrieMap.this);
    ContextHelper.release(HashTrieMap.this);
    Hooks.register(HashTrieMap.this);
  }
}
