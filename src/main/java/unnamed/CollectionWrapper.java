package unnamed;

import java.util.Collection;

/**
 * Wraps a Collection and forwards most calls to static helpers that take this wrapper; size,
 * isEmpty and iterator read the collection directly.
 */
public class CollectionWrapper<A> implements CollectionLike, WrapperLike, ProductLike {

	private final Collection<A> collection;

	/**
	 * The argument is not null-checked and is stored as given.
	 */
	public CollectionWrapper(final Collection<A> acollection) {

		super();
		// Assigned before the init calls below, which all receive this.
		this.collection = acollection;
		Registries.init(this);
		Delegates.init(this);
		LifecycleHooks.register(this);
		DefaultHooks.reset(this);
		SeqOps.initialize(this);
		StateAccessors.reset(this);
		NoOpHandler.onEvent(this);
		GenericSupport.init(this);
		Hashing.init(this);
		TraversableSupport.init(this);
		Strings.init(this);
		Sequences.init(this);
		ProductSupport.init(this);

	}

	/**
	 * Two null collections count as equal; otherwise Collection.equals decides.
	 */
	private final boolean sameCollection(final Collection acollection) {
		final Collection<A> collection = getCollection();
		return acollection == null ? collection == null : acollection.equals(collection);
	}

	@Override
	public Descriptor asDescriptor() {
		return asCollection();
	}

	@Override
	public Builder asBuilder() {
		// Hands out copy(), not this wrapper.
		return copy();
	}

	@Override
	public CollectionLike<A> copy() {
		return Sequences.copy(this);
	}

	@Override
	public TextBuilder appendTo(final TextBuilder sb, final String startDelim, final String sep, final String endDelim) {
		return Delegates.appendTo(this, sb, startDelim, sep, endDelim);
	}

	@Override
	public Object buildWith(final Streamable delim, final CanBuildFrom cbf) {
		return SeqOps.buildWith(this, delim, cbf);
	}

	@Override
	public Object convertTo(final TypedElement target) {
		return Delegates.convertTo(this, target);
	}

	@Override
	public Object fold(final Object z, final Folder op) {
		return Delegates.fold(this, z, op);
	}

	@Override
	public Object mapWith(final UnaryFunction2 op, final CanBuildFrom cbf) {
		return SeqOps.mapWith(this, op, cbf);
	}

	@Override
	public Object withZero(final Zero value) {
		return Delegates.withZero(this, value);
	}

	@Override
	public String join(final String sep) {
		return Delegates.join(this, sep);
	}

	@Override
	public String joinBetween(final String start, final String sep, final String end) {
		return Delegates.joinBetween(this, start, sep, end);
	}

	@Override
	public Bijection toBijection(final ComposableFunction boxer) {
		return Delegates.toBijection(this, boxer);
	}

	@Override
	public void collectInto(final Collector thunk) {
		Delegates.collectInto(this, thunk);
	}

	@Override
	public void copyToArray(final Object array, final int start) {
		Delegates.copyToArray(this, array, start);
	}

	@Override
	public void copyRange(final Object target, final int start, final int count) {
		Strings.copyRange(this, target, start, count);
	}

	@Override
	public void each(final UnaryFunction2 op) {
		Strings.each(this, op);
	}

	@Override
	public boolean isEmpty() {
		// Reads the collection directly, so a null collection throws NullPointerException here and
		// in size.
		return getCollection().isEmpty();
	}

	@Override
	public boolean anyMatch(final Predicate p) {
		return Strings.anyMatch(this, p);
	}

	@Override
	public Object take(final int n) {
		return Strings.take(this, n);
	}

	@Override
	public Object foldReverse(final Object seed, final Folder op) {
		return Delegates.foldReverse(this, seed, op);
	}

	public Collection<A> getCollection() {
		return this.collection;
	}

	@Override
	public Object drop(final int n) {
		return Strings.drop(this, n);
	}

	@Override
	public boolean canEqual(final Object that) {
		return Strings.canEqual(this, that);
	}

	@Override
	public int size() {
		return getCollection().size();
	}

	@Override
	public Object result() {
		return SeqOps.result(this);
	}

	@Override
	public boolean all(final UnaryFunction2 op) {
		return Strings.all(this, op);
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		} else if (other instanceof CollectionWrapper) {
			// The other wrapper's canEqual must also accept this, so both sides have to agree.
			return (sameCollection(((CollectionWrapper<A>) other).getCollection())) && ((CollectionWrapper<A>) other).canEqual(this);
		}
		return false;
	}

	@Override
	public Maybe find(final UnaryFunction2 op) {
		return Strings.find(this, op);
	}

	@Override
	public A first() {
		return (A) Strings.first(this);
	}

	@Override
	public Sequence<A> iterator() {
		// Each call asks the collection for a new iterator, so iteration starts again from the
		// first item.
		return Adapters.instance.fromIterator(getCollection().iterator());
	}

	@Override
	public Object mapAll(final UnaryFunction2 op) {
		return SeqOps.mapAll(this, op);
	}

	@Override
	public CanBuild<A, CollectionLike<A>> buildFactory() {
		return StateAccessors.buildFactory(this);
	}

	@Override
	public Object flatMapAll(final UnaryFunction2 f) {
		return SeqOps.flatMapAll(this, f);
	}

	/**
	 * The hash comes from ArrayAccess, not from the collection's own hashCode.
	 */
	@Override
	public int hashCode() {
		return ArrayAccess.instance.hash(this);
	}

	@Override
	public Collector collector() {
		return Delegates.collector(this);
	}

	@Override
	public Chainable<A> chain() {
		return Delegates.chain(this);
	}

	@Override
	public String describe() {
		return SeqOps.describe(this);
	}

	@Override
	public Value<CollectionLike> collectionValue() {
		return Sequences.collectionValue(this);
	}

	@Override
	public CollectionLike<A> asCollection() {
		return Strings.asCollection(this);
	}

	/**
	 * A product of one element: the wrapped collection at index 0.
	 */
	@Override
	public int productArity() {
		return 1;
	}

	@Override
	public Object productElement(final int n) {
		if (n == 0) {
			return getCollection();
		}
		// Any other index, negative ones included, throws with the index as message.
		throw new IndexOutOfBoundsException(Boxing.box(n).toString());
	}

	@Override
	public Sequence<Object> productIterator() {
		return ProductSupport.iterator(this);
	}

	@Override
	public String productPrefix() {
		// Fixed prefix; it does not follow the class name.
		return "JCollectionWrapper";
	}

	@Override
	public Headed<A> headView() {
		return Strings.headView(this);
	}

	@Override
	public CanBuild genericBuildFactory() {
		return StateAccessors.genericBuildFactory(this);
	}

	@Override
	public Object flattened() {
		return SeqOps.flattened(this);
	}

	@Override
	public Sequence<A> reverseIterator() {
		return SeqOps.reverseIterator(this);
	}

	@Override
	public String toString() {
		return SeqOps.asString(this);
	}

	/**
	 * Final, and true whenever DefaultHooks.isEnabled is, which is always.
	 */
	@Override
	public final boolean isValidWrapper() {
		return DefaultHooks.isEnabled(this);
	}

	@Override
	public boolean hasElements() {
		return Delegates.hasElements(this);
	}

	@Override
	public IndexedView<A> indexed() {
		return Delegates.indexed(this);
	}

	@Override
	public Collected collected() {
		return Delegates.collected(this);
	}

	@Override
	public String summary() {
		return Delegates.summary(this);
	}

}
