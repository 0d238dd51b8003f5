/*
 * Adapts a java.util.Properties to the map, builder, product and function interfaces used
 * elsewhere, treating entries as string-to-string Mapping values. Methods that read or change
 * contents (putProperty, putEntry, getOptionalProperty, removeProperty, clear, size) act on the
 * wrapped Properties directly, and the addEntry, addObject, append, valuesFor and removeKey entry
 * points funnel into them; most other members forward this wrapper to static helper classes.
 * Mutators change the wrapped Properties in place and return this same wrapper, so every holder of
 * the wrapper or of the Properties sees the change. Its only field is the Properties reference.
 */
package unnamed;

import java.util.Properties;

public class PropertiesWrapper implements ModifiableMap, ProductLike, ParallelMapLike, SerializableMarker {

	/**
	 * The Properties passed in is kept, not copied, so outside writes to it show through this
	 * wrapper; a null argument is accepted here, and the first direct access such as size or
	 * putEntry then throws NullPointerException.
	 */
	public PropertiesWrapper(Properties properties) {
		this.properties = properties;
        // The field is assigned above these calls, so each helper receiving this during
        // construction already finds the Properties set; the calls run in this fixed order before
        // the constructor returns.
        Registries.register(this);
        TraversableHelpers.install(this);
        LifecycleHooks.register(this);
        DefaultHooks.reset(this);
        SeqOps.initialize(this);
        StateAccessors.reset(this);
        NoOpHandler.onEvent(this);
        BindingHooks.bind(this);
        EventHandlers.handle(this);
        HashingHooks.install(this);
        Wiring.attach(this);
        IterableHelpers.prepare(this);
        Sequences.discard(this);
        Sequences.discard(this);
        EqualityHelper.initialize(this);
        FunctionCombinators.consumeFunction(this);
        PartialFunctions.init(this);
        NoOps.consume(this);
        MapHelper.noop(this);
        Registrations.attach(this);
        Listeners.touch(this);
        BuilderSupport.init(this);
        EventHooks.clearEvents(this);
        Checks.verify(this);
        MapHelpers.init(this);
        SinkUtil.discard(this);
        ProductSupport.register(this);
	}

	/**
	 * Builds a wrapper over a new empty Properties, so the result shares no entries with this one;
	 * emptyCopy returns it.
	 */
	public PropertiesWrapper createEmpty() {
        return new PropertiesWrapper(new Properties());
    }

    @Override
    public Descriptor toDescriptor() {
        // The descriptor is the stack view that IterableHelpers builds in asStack.
        return asStack();
    }

    @Override
    public Builder seq() {
        // seq, stack and getMapView all return identity(), the result of SinkUtil.identity on this
        // wrapper.
        return identity();
    }

    @Override
    public MatrixStack stack() {
        return identity();
    }

    @Override
    public MapView getMapView() {
        return identity();
    }

    @Override
    public ModifiableMap emptyCopy() {
        return createEmpty();
    }

    @Override
    public TextBuilder resolve(TextBuilder target, String startDelimiter, String separator, String endDelimiter) {
        return MapHelper.resolve(this, target, startDelimiter, separator, endDelimiter);
    }

    @Override
    public ModifiableMap updated(Mapping entry) {
        return MapHelpers.withEntry(this, entry);
    }

    @Override
    public ModifiableMap withKey(Object obj) {
        return MapHelpers.withKey(this, obj);
    }

    @Override
    public Object combine(Streamable streamable, CanBuildFrom factory) {
        return SeqOps.concat(this, streamable, factory);
    }

    @Override
    public Object fromElement(TypedElement element) {
        return TraversableHelpers.fromElement(this, element);
    }

    @Override
    public Object getOrElse(Object obj, Filter fallback) {
        return MapHelper.getOrElse(this, obj, fallback);
    }

    @Override
    public Object mapWith(Object obj, Folder folder) {
        return TraversableHelpers.mapWith(this, obj, folder);
    }

    @Override
    public Object combineWith(UnaryFunction2 function, CanBuildFrom factory) {
        return SeqOps.mapWith(this, function, factory);
    }

    @Override
    public Object fromZero(Zero zero) {
        return TraversableHelpers.fromZero(this, zero);
    }

    @Override
    public String wrap(String prefix) {
        return TraversableHelpers.wrap(this, prefix);
    }

    @Override
    public String wrapAll(String prefix, String separator, String suffix) {
        return TraversableHelpers.wrapAll(this, prefix, separator, suffix);
    }

    @Override
    public Bijection bijectFrom(ComposableFunction function) {
        return TraversableHelpers.bijectFrom(this, function);
    }

    @Override
    public GrowableTarget listen(Builder builder) {
        return Listeners.listen(this, builder);
    }

    @Override
    public void set(int i, TraversableRepr sequence) {
        BuilderSupport.insertAt(this, i, sequence);
    }

    @Override
    public void addAll(Collector buffer) {
        TraversableHelpers.addAll(this, buffer);
    }

    @Override
    public void insert(TraversableRepr sequence, int i) {
        BuilderSupport.insertAtReversed(this, sequence, i);
    }

    @Override
    public void setAt(Object obj, int i) {
        TraversableHelpers.setAt(this, obj, i);
    }

    @Override
    public void fill(Object obj, int start, int length) {
        IterableHelpers.fill(this, obj, start, length);
    }

    /**
     * Both arguments are cast to String before storing, so a non-String key or value throws
     * ClassCastException and nothing is stored.
     */
    @Override
    public void putProperty(Object key, Object value) {
        putProperty((String) key, (String) value);
    }

    public void putProperty(String key, String value) {
        // Properties, like Hashtable, rejects a null key or value with NullPointerException;
        // putting an existing key replaces its value.
        getProperties().put(key, value);
    }

    @Override
    public void foreach(UnaryFunction2 function) {
        IterableHelpers.forEachFn(this, function);
    }

    @Override
    public boolean isEmpty() {
        return MapHelper.isEmpty(this);
    }

    @Override
    public boolean exists(UnaryFunction2 condition) {
        return IterableHelpers.exists(this, condition);
    }

    /**
     * andThen goes through mapThrough to PartialFunctions.andThen, while compose uses
     * FunctionCombinators.sequence, so the two chain through different helpers.
     */
    @Override
    public UnaryFunction2 andThen(UnaryFunction2 function) {
        return mapThrough(function);
    }

    @Override
    public Object apply(Object obj) {
        // Calling the wrapper as a function looks up through MapHelper.lookup, not through
        // getOptionalProperty.
        return MapHelper.lookup(this, obj);
    }

    @Override
    public int apply$mcII$sp(int i) {
        return FunctionCombinators.mapIntToInt(this, i);
    }

    @Override
    public void apply$mcVI$sp(int i) {
        FunctionCombinators.invokeInt(this, i);
    }

    @Override
    public boolean apply$mcZI$sp(int i) {
        return FunctionCombinators.testInt(this, i);
    }

    @Override
    public CanBuild mapAll(UnaryFunction2 function) {
        return BuilderSupport.filter(this, function);
    }

    /**
     * Writes the mapping's key and value and returns this same wrapper for chaining; addEntry,
     * addObject and append all end here, the last two after casting their argument to Mapping. A
     * null key or value throws NullPointerException.
     */
    public PropertiesWrapper putEntry(Mapping<String, String> entry) {
    	getProperties().put(entry.getKey(), entry.getValue());
    	return this;
    }

    public Maybe<String> getOptionalProperty(String s) {
        // Properties.get reads only the entries held in the table, so defaults given to the
        // Properties are not consulted, unlike getProperty; a null key throws
        // NullPointerException.
        Object o = getProperties().get(s);
        // A missing key yields the OptionNone singleton, cast through the raw Maybe type; a
        // present value is cast to String, so a non-String value put directly into the Properties
        // throws ClassCastException. For example, key "a" mapped to "1" gives Some("1").
        return o == null ? (Maybe<String>) (Maybe) OptionNone.INSTANCE : new Some<>((String) o);
    }

    @Override
    public ModifiableMap<String, String> identity() {
        return SinkUtil.identity(this);
    }

    @Override
    public Object elementAt(int i) {
        return IterableHelpers.elementAt(this, i);
    }

    @Override
    public Object flatMapWith(Object obj, Folder folder) {
        return TraversableHelpers.flatMapWith(this, obj, folder);
    }

    @Override
    public boolean contains(Object obj) {
        return MapHelper.contains(this, obj);
    }

    @Override
    public void truncate(int i) {
        BuilderSupport.removeAt(this, i);
    }

    /**
     * pairWith returns the same as updated, which MapHelpers.withEntry builds from this wrapper
     * and the entry.
     */
    @Override
    public PairType pairWith(Mapping entry) {
        return updated(entry);
    }

    /**
     * Removing an absent key changes nothing; the wrapper itself is returned either way.
     */
    public PropertiesWrapper removeProperty(String key) {
        getProperties().remove(key);
        return this;
    }

    /**
     * Removes every entry of the wrapped Properties and returns this wrapper.
     */
    @Override
    public PropertiesWrapper clear() {
        getProperties().clear();
        return this;
    }

    @Override
    public MapView collect(UnaryFunction2 function) {
        return MapHelper.collect(this, function);
    }

    @Override
    public Object getOrNull(int i) {
        return IterableHelpers.getOrNull(this, i);
    }

    @Override
    public Object missingKey(Object obj) {
        return MapHelper.missingKey(this, obj);
    }

    @Override
    public boolean canEqual(Object obj) {
        return IterableHelpers.canEqual(this, obj);
    }

    /**
     * clone does not call Object.clone; it returns keyView(), the map that MapHelpers.cloneMap
     * produces, while cloneSuper is the route to the inherited clone.
     */
    @Override
    public Object clone() {
        return keyView();
    }

    @Override
    public UnaryFunction2 compose(UnaryFunction2 function) {
        return FunctionCombinators.sequence(this, function);
    }

    /**
     * Counts only entries held in the table, matching what getOptionalProperty can see; Properties
     * defaults are not counted.
     */
    @Override
    public int size() {
        return getProperties().size();
    }

    @Override
    public PartialMapping mapThrough(UnaryFunction2 function) {
        return PartialFunctions.andThen(this, function);
    }

    @Override
    public ModifiableMap pairOf(Object obj) {
        return withKey(obj);
    }

    @Override
    public ParallelMapLike addEntry(Mapping entry) {
        return putEntry(entry);
    }

    @Override
    public Object tail() {
        return SeqOps.tail(this);
    }

    /**
     * The key is cast to String, so a non-String key throws ClassCastException before any removal.
     */
    @Override
    public ParallelMapLike removeKey(Object obj) {
        return removeProperty((String)obj);
    }

    @Override
    public boolean noneMatch(UnaryFunction2 function) {
        return IterableHelpers.noneMatch(this, function);
    }

    /**
     * equals and hashCode both go through EqualityHelper; changing one without the other can break
     * the rule that equal objects report equal hash codes.
     */
    @Override
    public boolean equals(Object obj) {
        return EqualityHelper.equalsOf(this, obj);
    }

    @Override
    public Maybe filter(UnaryFunction2 function) {
        return IterableHelpers.findFirst(this, function);
    }

    @Override
    public Object firstOrThrow() {
        return IterableHelpers.firstOrThrow(this);
    }

    @Override
    public GrowableTarget addObject(Object obj) {
        return putEntry((Mapping<String, String>) obj);
    }

    /**
     * Each call returns a new MapEntryIterator over this wrapper.
     */
    @Override
    public Sequence iterator() {
        return new MapEntryIterator(this);
    }

    @Override
    public CanBuild append(Object obj) {
        return putEntry((Mapping<String, String>) obj);
    }

    @Override
    public Object map(UnaryFunction2 function) {
        return SeqOps.map(this, function);
    }

    @Override
    public CanBuild<Mapping<String, String>, PropertiesWrapper> newBuilder() {
        return MapHelpers.newBuilder(this);
    }

    @Override
    public ModifiableMap keyView() {
        return MapHelpers.cloneMap(this);
    }

    @Override
    public Object collectAll(UnaryFunction2 function) {
        return collect(function);
    }

    /**
     * The key is cast to String and looked up through getOptionalProperty, with the same rules on
     * missing keys and defaults.
     */
    @Override
    public Maybe valuesFor(Object key) {
        return getOptionalProperty((String) key);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(this);
    }

    @Override
    public Collector toSet() {
        return MapHelper.toSetCopy(this);
    }

    @Override
    public ModifiableMap valueView() {
        return MapHelpers.result(this);
    }

	@Override
	public final Object cloneSuper() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public Builder<String> values() {
        return MapHelper.values(this);
    }

    @Override
    public String stringPrefix() {
        return MapHelper.stringPrefix(this);
    }

    @Override
    public Value<Descriptor> companion() {
        return Sequences.valueOf(this);
    }

    @Override
    public MatrixStack<Mapping<String, String>> asStack() {
        return IterableHelpers.asStack(this);
    }

    /**
     * The product view has one element, the wrapped Properties, at index 0.
     */
    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int n) {
        switch (n) {
            case 0:
                return getProperties();
            default:
                // Any index other than 0, such as 1 or -1, throws IndexOutOfBoundsException with
                // the index as its message.
                throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
        }
    }

    @Override
    public Sequence<Object> productIterator() {
        return ProductSupport.iterate(this);
    }

    @Override
    public String productPrefix() {
        return "JPropertiesWrapper";
    }

    @Override
    public Headed<Mapping<String, String>> headed() {
        return IterableHelpers.headed(this);
    }

    @Override
    public CanBuild pairs() {
        return StateAccessors.getSnapshot(this);
    }

    @Override
    public Object identityOf() {
        return SeqOps.identity(this);
    }

    @Override
    public int sizeOf() {
        return BuilderSupport.sizeOf(this);
    }

    @Override
    public Sequence<Mapping<String, String>> iteratorOf() {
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
        return TraversableHelpers.nonEmpty(this);
    }

    @Override
    public Headed<Mapping<String, String>> asSequence() {
        return TraversableHelpers.asSequence(this);
    }

    @Override
    public Collector toCollection() {
        return TraversableHelpers.toCollection(this);
    }

	/**
	 * unwrap returns valueView(), which MapHelpers.result builds from this wrapper.
	 */
	@Override
	public Object unwrap() {
        return valueView();
    }

    @Override
    public String describe() {
        return TraversableHelpers.describe(this);
    }

	/**
	 * Returns the wrapped instance itself, so changes made through it are visible through this
	 * wrapper.
	 */
	public Properties getProperties() {
		return properties;
	}

	private final Properties properties;

}
