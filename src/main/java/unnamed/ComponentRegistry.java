package unnamed;

/**
 * An always-empty bijection: size() is 0 and option() always returns none. Most operations forward
 * to static helpers with this as the receiver.
 */
public final class ComponentRegistry implements Bijection, SerializableMarker {
	public static ComponentRegistry instance = null;

	static {
		// The constructor assigns instance itself, so the result is not stored here.
		new ComponentRegistry();
	}

	/**
	 * Each construction overwrites instance. Every call below receives this before the constructor
	 * returns, in the order listed.
	 */
	public ComponentRegistry() {
		instance = this;
		Registries.register(this);
		Delegates.install(this);
		LifecycleHooks.register(this);
		DefaultHooks.reset(this);
		SeqOps.initialize(this);
		StateAccessors.reset(this);
		NoOpHandler.onEvent(this);
		Wiring.install(this);
		Bindings.install(this);
		Hashing.install(this);
		Modules.install(this);
		Strings.install(this);
		Sequences.install(this);
		Defaults2.ignore(this);
		EqualityHelper.initialize(this);
		FunctionCombinators.consumeFunction(this);
		Adapters.install(this);
		NoOps.consume(this);
		MapHelper.noop(this);
		Interceptors.install(this);
		Providers.install(this);
		ContextHelper.release(this);
	}

	@Override
	public Descriptor descriptor() {
		// Descriptor, builder, matrix and lens views are not separate objects. They come from
		// matrixStack() or inverse().
		return matrixStack();
	}

	@Override
	public Builder builder() {
		return inverse();
	}

	@Override
	public MatrixStack matrix() {
		return inverse();
	}

	@Override
	public Lens lens() {
		return inverse();
	}

	@Override
	public Lens defaultContext() {
		// Delegates to reversed(), which asks ContextHelper for the default context.
		return reversed();
	}

	@Override
	public TextBuilder appendTo(TextBuilder builder, String lvalue, String separator, String rvalue) {
		return MapHelper.resolve(this, builder, lvalue, separator, rvalue);
	}

	@Override
	public Object combineWith(Streamable xs, CanBuildFrom bf) {
		return SeqOps.combine(this, xs, bf);
	}

	@Override
	public Object toTypedArray(TypedElement elemManifest) {
		return Delegates.toTypedArray(this, elemManifest);
	}

	@Override
	public Object getOrElse(Object key, Filter block) {
		return MapHelper.getOrElse(this, key, block);
	}

	@Override
	public Object reduceWith(Object a1, Folder f) {
		return Delegates.reduceWith(this, a1, f);
	}

	@Override
	public Object scanWith(UnaryFunction2 f, CanBuildFrom bf) {
		return SeqOps.scanWith(this, f, bf);
	}

	@Override
	public Object elementOf(Zero idx) {
		return Delegates.elementOf(this, idx);
	}

	@Override
	public String mkString(String sep) {
		return Delegates.mkString(this, sep);
	}

	@Override
	public String mkStringWith(String start, String sep, String end) {
		return Delegates.mkStringWith(this, start, sep, end);
	}

	@Override
	public Bijection withBinding(Traversal x) {
		return ContextHelper.withBinding(this, x);
	}

	public <B1> Bijection<Object, B1> fromPair(Mapping<Object, B1> pair) {
		// Builds a new Pair from the mapping's key and value; this registry itself is not changed.
		return pair(pair.key(), pair.value());
	}

	@SuppressWarnings("unchecked")
	public Bijection<Object, Result> keyed(Object key) {
		// Every key yields this same empty registry; keyedFor() relies on that too.
		return this;
	}

	public <B1> Bijection<Object, B1> pair(Object _1, B1 _2) {
		return new Pair<>(_1, _2);
	}

	@Override
	public void foreachItem(Collector block) {
		Delegates.foreachItem(this, block);
	}

	@Override
	public void setAt(Object value, int at) {
		Delegates.setAt(this, value, at);
	}

	@Override
	public void copyRange(Object target, int start, int count) {
		Strings.copyRange(this, target, start, count);
	}

	@Override
	public void partitionBy(UnaryFunction2 f) {
		Strings.partitionBy(this, f);
	}

	@Override
	public boolean isEmpty() {
		return MapHelper.isEmpty(this);
	}

	@Override
	public boolean exists(Predicate p) {
		return Strings.exists(this, p);
	}

	@Override
	public UnaryFunction2 andThen(UnaryFunction2 f) {
		// Delegates to adaptTo, so andThen and adaptTo build their result the same way.
		return adaptTo(f);
	}

	@Override
	public Object apply(Object in) {
		return MapHelper.lookup(this, in);
	}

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

	@Override
	public Object elementAt(int pos) {
		return Strings.elementAt(this, pos);
	}

	@Override
	public Object zipWith(Object v1, Folder v2) {
		return Delegates.zipWith(this, v1, v2);
	}

	@Override
	public Bijection<Object, Result> inverse() {
		return ContextHelper.unwrap(this);
	}

	@Override
	public boolean contains(Object key) {
		return MapHelper.contains(this, key);
	}

	@Override
	public PairType asPairType(Mapping p) {
		// Delegates to fromPair, so the result is a new Pair, not a view of this.
		return fromPair(p);
	}

	@Override
	public Lens collect(UnaryFunction2 pf) {
		return MapHelper.collect(this, pf);
	}

	@Override
	public Object getOrNull(int key) {
		return Strings.getOrNull(this, key);
	}

	@Override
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
		// Always 0, consistent with option() returning none for every key.
		return 0;
	}

	@Override
	public Adapter adaptTo(UnaryFunction2 g) {
		return Adapters.adapt(this, g);
	}

	@Override
	public Lens keyedFor(Object requestor) {
		return keyed(requestor);
	}

	@Override
	public Object tail() {
		return SeqOps.tail(this);
	}

	@Override
	public boolean containsWhere(UnaryFunction2 block) {
		return Strings.containsWhere(this, block);
	}

	@Override
	public boolean equals(Object that) {
		return EqualityHelper.equalsOf(this, that);
	}

	@Override
	public Maybe filterOption(UnaryFunction2 pf) {
		return Strings.filterOption(this, pf);
	}

	@Override
	public Object head() {
		return Strings.head(this);
	}

	@Override
	public Sequence<Mapping<Object, Result>> pairs() {
		return Sources.INSTANCE.pairs();
	}

	@Override
	public Object map(UnaryFunction2 f) {
		return SeqOps.map(this, f);
	}

	@Override
	public CollectionBuilder<Mapping<Object, Result>, Bijection<Object, Result>> toLazy() {
		return MapHelper.asLazy(this);
	}

	@Override
	public Maybe<Result> option(Object key) {
		// No key ever has a value here.
		return OptionNone.INSTANCE;
	}

	@Override
	public Object collectFrom(UnaryFunction2 pf) {
		// Same as collect(pf).
		return collect(pf);
	}

	@Override
	public int hashCode() {
		return EqualityHelper.hashOf(this);
	}

	@Override
	public Collector toSetCopy() {
		return MapHelper.toSetCopy(this);
	}

	@Override
	public Bijection<Object, Result> reversed() {
		return ContextHelper.defaultContext(this);
	}

	@Override
	public Chainable<Mapping<Object, Result>> values() {
		return MapHelper.values(this);
	}

	@Override
	public String stringPrefix() {
		return MapHelper.stringPrefix(this);
	}

	@Override
	public Value<Item> emptyValue() {
		return Defaults2.emptyValue(this);
	}

	@Override
	public MatrixStack<Mapping<Object, Result>> matrixStack() {
		return Strings.matrixStack(this);
	}

	@Override
	public Headed<Mapping<Object, Result>> headed() {
		return Strings.headed(this);
	}

	@Override
	public CollectionBuilder snapshot() {
		return StateAccessors.getSnapshot(this);
	}

	@Override
	public Object identity() {
		return SeqOps.identity(this);
	}

	@Override
	public Sequence<Mapping<Object, Result>> iterator() {
		return SeqOps.iterator(this);
	}

	@Override
	public String toString() {
		return MapHelper.toStringOf(this);
	}

	@Override
	public final boolean isEnabled() {
		return DefaultHooks.isEnabled(this);
	}

	@Override
	public boolean nonEmpty() {
		return Delegates.nonEmpty(this);
	}

	@Override
	public SequenceView<Mapping<Object, Result>> toSequence() {
		return Delegates.toSequence(this);
	}

	@Override
	public Holder holder() {
		return Delegates.holder(this);
	}

	@Override
	public String describe() {
		return Delegates.describe(this);
	}
}
