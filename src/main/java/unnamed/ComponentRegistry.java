/*
 * A singleton map-like object that declares many collection and function interfaces but holds no
 * entries of its own: almost every method passes this to a static helper and returns the helper's
 * answer. Loading the class runs the static block, whose constructor call stores the instance and
 * then hands it to a fixed sequence of install, register and reset hooks. Several methods are
 * aliases of one another. The few answered locally describe an empty map: size is 0, iteration
 * yields EmptySeq and valuesFor yields OptionNone.
 */
package unnamed;

public final class ComponentRegistry implements Bijection, SerializableMarker, Wrapped, TraversableRepr, Sequence3, Event, Sequenced, KeyedCollection {
	/**
	 * Filled by the constructor rather than by an assignment here, so it is set as soon as the
	 * class initializes. It is public and not final, and each further construction overwrites it.
	 */
	public static ComponentRegistry instance = null;

	static {
		// The new object is not kept here, because its constructor stores itself in instance.
		new ComponentRegistry();
	}

	public ComponentRegistry() {
		// Assigned before any hook runs, so a hook that reads ComponentRegistry.instance already
		// sees this object even though the later hooks have not run yet.
		instance = this;
		Registries.register(this);
		Delegates.install(this);
		LifecycleHooks.register(this);
		DefaultHooks.reset(this);
		SeqOps.initialize(this);
		StateAccessors.reset(this);
		NoOpHandler.onEvent(this);
		Wiring.install(this);
		BindingHooks.install(this);
		Hashing.install(this);
		Modules.install(this);
		Strings.install(this);
		Sequences.install(this);
		Defaults2.ignore(this);
		EqualityHelper.initialize(this);
		FunctionCombinators.consumeFunction(this);
		PartialFunctions.init(this);
		NoOps.consume(this);
		MapHelper.noop(this);
		Interceptors.install(this);
		Providers.install(this);
		ContextHelper.release(this);
	}

	public Descriptor descriptor() {
		// descriptor and matrix are both aliases of matrixStack.
		return matrixStack();
	}

	@Override
	public Builder seq() {
		// seq, getMapView and thisSeq all end in inverse, which ContextHelper.unwrap answers.
		return inverse();
	}

	public MatrixStack matrix() {
		return matrixStack();
	}

	@Override
	public Bijection getMapView() {
		return inverse();
	}

	public Bijection defaultContext() {
		// defaultContext and seqView both return reversed, which ContextHelper.defaultContext
		// answers.
		return reversed();
	}

	public TextBuilder appendTo(TextBuilder builder, String lvalue, String separator, String rvalue) {
		return MapHelper.resolve(this, builder, lvalue, separator, rvalue);
	}

	public Object combineWith(Streamable xs, CanBuildFrom bf) {
		return SeqOps.concat(this, xs, bf);
	}

	public Object toTypedArray(TypedElement elemManifest) {
		return Delegates.toTypedArray(this, elemManifest);
	}

	public Object getOrElse(Object key, Filter block) {
		return MapHelper.getOrElse(this, key, block);
	}

	public Object reduceWith(Object a1, Folder f) {
		return Delegates.reduceWith(this, a1, f);
	}

	public Object scanWith(UnaryFunction2 f, CanBuildFrom bf) {
		return SeqOps.mapWith(this, f, bf);
	}

	public Object elementOf(Zero idx) {
		return Delegates.elementOf(this, idx);
	}

	public String mkString(String sep) {
		return Delegates.mkString(this, sep);
	}

	@Override
	public String mkString(String start, String sep, String end) {
		return Delegates.mkStringWith(this, start, sep, end);
	}

	public Bijection withBinding(ComposableFunction x) {
		return ContextHelper.withBinding(this, x);
	}

	public <B1> Bijection<Object, B1> fromPair(Mapping<Object, B1> pair) {
		// Builds a new one-entry map from the mapping's key and value; this registry itself is not changed.
		return pair(pair.key(), pair.value());
	}

	@SuppressWarnings("unchecked")
	public Bijection<Object, Bottom> keyed(Object key) {
		// Ignores the key and returns this registry unchanged; keyedFor goes through here too, so
		// it also returns this.
		return this;
	}

	public <B1> Bijection<Object, B1> pair(Object _1, B1 _2) {
		// The registry itself is not consulted, so the result depends only on the two arguments.
		return new SingleEntryMap<>(_1, _2);
	}

	public void foreachItem(Collector block) {
		Delegates.foreachItem(this, block);
	}

	public void setAt(Object value, int at) {
		Delegates.setAt(this, value, at);
	}

	public void copyRange(Object target, int start, int count) {
		Strings.copyRange(this, target, start, count);
	}

	@Override
	public void foreach(UnaryFunction2 f) {
		Strings.partitionBy(this, f);
	}

	@Override
	public boolean isEmpty() {
		return MapHelper.isEmpty(this);
	}

	public boolean exists(Predicate p) {
		return Strings.exists(this, p);
	}

	@Override
	public boolean exists(UnaryFunction2 p) {
		return Delegates.matches(this, p);
	}

	@Override
	public UnaryFunction2 andThen(UnaryFunction2 f) {
		// Goes through adaptTo to PartialFunctions.andThen with this as the first function, so the
		// result is a PartialMapping.
		return adaptTo(f);
	}

	@Override
	public Object apply(Object in) {
		return MapHelper.lookup(this, in);
	}

	@Override
	public int apply$mcII$sp(int v1) {
		// This method and the next two int-specialised apply variants route through
		// FunctionCombinators rather than through apply. A change to how apply looks up keys
		// therefore does not reach them.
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

	public Object elementAt(int pos) {
		return Strings.elementAt(this, pos);
	}

	public Object zipWith(Object v1, Folder v2) {
		return Delegates.zipWith(this, v1, v2);
	}

	@Override
	public Bijection<Object, Bottom> inverse() {
		return ContextHelper.unwrap(this);
	}

	public boolean contains(Object key) {
		return MapHelper.contains(this, key);
	}

	@Override
	public Bijection updated(Mapping p) {
		// Delegates to fromPair, so the result is a new one-entry map, not a view of this.
		return fromPair(p);
	}

	public MapView collect(UnaryFunction2 pf) {
		return MapHelper.collect(this, pf);
	}

	@Override
	public Object drop(int key) {
		// Passes the int to Strings.getOrNull and returns its result directly.
		return Strings.getOrNull(this, key);
	}

	public Object missingKey(Object x) {
		return MapHelper.missingKey(this, x);
	}

	@Override
	public boolean canEqual(Object that) {
		return Strings.canEqual(this, that);
	}

	@Override
	public UnaryFunction2 compose(UnaryFunction2 f) {
		return FunctionCombinators.sequence(this, f);
	}

	@Override
	public int size() {
		// Fixed at 0 without consulting any helper, whereas isEmpty and nonEmpty are answered by
		// MapHelper and Delegates.
		return 0;
	}

	public PartialMapping adaptTo(UnaryFunction2 g) {
		return PartialFunctions.andThen(this, g);
	}

	public Bijection keyedFor(Object requestor) {
		return keyed(requestor);
	}

	@Override
	public Object tail() {
		return SeqOps.tail(this);
	}

	@Override
	public boolean allMatch(UnaryFunction2 block) {
		return Strings.containsWhere(this, block);
	}

	@Override
	public boolean equals(Object that) {
		return EqualityHelper.equalsOf(this, that);
	}

	@Override
	public Maybe filter(UnaryFunction2 pf) {
		return Strings.filterOption(this, pf);
	}

	@Override
	public Object head() {
		return Strings.head(this);
	}

	@Override
	public Sequence<Mapping<Object, Bottom>> iterator() {
		// Always the shared EmptySeq instance cast to the entry sequence type, so iterating
		// through this method yields no entries; toIterator asks SeqOps instead.
		return (Sequence) EmptySeq.INSTANCE;
	}

	public Object map(UnaryFunction2 f) {
		return SeqOps.map(this, f);
	}

	public CanBuild<Mapping<Object, Bottom>, Bijection<Object, Bottom>> toLazy() {
		return MapHelper.asLazy(this);
	}

	@Override
	public Maybe<Bottom> valuesFor(Object key) {
		// Every key yields OptionNone.INSTANCE, while apply, contains and getOrElse go through
		// MapHelper and do not use this method.
		return OptionNone.INSTANCE;
	}

	public Object collectFrom(UnaryFunction2 pf) {
		// Alias of collect, so the result comes from MapHelper.collect.
		return collect(pf);
	}

	@Override
	public int hashCode() {
		return EqualityHelper.hashOf(this);
	}

	public Collector toSetCopy() {
		return MapHelper.toSetCopy(this);
	}

	@Override
	public Bijection<Object, Bottom> reversed() {
		return ContextHelper.defaultContext(this);
	}

	public Builder values() {
		return MapHelper.values(this);
	}

	@Override
	public String stringPrefix() {
		return MapHelper.stringPrefix(this);
	}

	@Override
	public Value<Context2> companion() {
		return Defaults2.emptyValue(this);
	}

	public MatrixStack<Mapping<Object, Bottom>> matrixStack() {
		return Strings.matrixStack(this);
	}

	@Override
	public Headed<Mapping<Object, Bottom>> headed() {
		return Strings.headed(this);
	}

	@Override
	public CanBuild newBuilder() {
		// newBuilder and pairs both read from StateAccessors, the first through getSnapshot and
		// the second through getState.
		return StateAccessors.getSnapshot(this);
	}

	@Override
	public Object repr() {
		return SeqOps.identity(this);
	}

	@Override
	public Object seqView() {
		return reversed();
	}

	@Override
	public CanBuild pairs() {
		return StateAccessors.getState(this);
	}

	@Override
	public ConsList toList() {
		return Delegates.toList(this);
	}

	@Override
	public Builder thisSeq() {
		return seq();
	}

	public Sequence<Mapping<Object, Bottom>> toIterator() {
		return SeqOps.iterator(this);
	}

	@Override
	public String toString() {
		return MapHelper.toStringOf(this);
	}

	public final boolean isEnabled() {
		return DefaultHooks.isEnabled(this);
	}

	public boolean nonEmpty() {
		return Delegates.nonEmpty(this);
	}

	public SequenceView<Mapping<Object, Bottom>> toSequence() {
		return Delegates.toSequence(this);
	}

	public Holder holder() {
		return Delegates.holder(this);
	}

	public String describe() {
		return Delegates.describe(this);
	}
}
