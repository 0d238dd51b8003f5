/*
 * Wraps a Collection and exposes it through several sequence and product interfaces. Most methods
 * pass this to static helpers (Delegates, Strings, SeqOps, StateAccessors and others) and return
 * their result. Only size, isEmpty, iterator and productElement read the wrapped collection
 * directly. Equality depends on the wrapped collection plus a canEqual check, and the product view
 * has exactly one element, the collection itself.
 */
package unnamed;

import java.util.Collection;

public class CollectionWrapper<A> implements MatrixStack<A>, Wrapped, ProductLike, TraversableRepr, Event {

	private final Collection<A> collection;

	public CollectionWrapper(final Collection<A> acollection) {

		super();
		// The field is assigned before the helper init calls below, so any helper that reads
		// getCollection during construction sees the wrapped collection.
		this.collection = acollection;
		Registries.init(this);
		Delegates.init(this);
		LifecycleHooks.register(this);
		// Because this is a Wrapped, the reset(Wrapped) overload is chosen, and it does nothing.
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
	 * Null-safe comparison: a null argument matches only a null field, and otherwise the
	 * argument's own equals decides.
	 */
	private final boolean sameCollection(final Collection acollection) {
		final Collection<A> collection = getCollection();
		return acollection == null ? collection == null : acollection.equals(collection);
	}

	@Override
	public Descriptor thisSeq() {
		return asCollection();
	}

	@Override
	public Builder seq() {
		return copy();
	}

	@Override
	public MatrixStack<A> copy() {
		// The helper's result is cast unchecked to MatrixStack, so the cast fails at run time if
		// the helper returns another type.
		return (MatrixStack<A>) Sequences.identity(this);
	}

	public TextBuilder appendTo(final TextBuilder sb, final String startDelim, final String sep, final String endDelim) {
		return Delegates.appendTo(this, sb, startDelim, sep, endDelim);
	}

	public Object buildWith(final Streamable delim, final CanBuildFrom cbf) {
		return SeqOps.concat(this, delim, cbf);
	}

	public Object convertTo(final TypedElement target) {
		return Delegates.convertTo(this, target);
	}

	public Object fold(final Object z, final Folder op) {
		return Delegates.fold(this, z, op);
	}

	public Object mapWith(final UnaryFunction2 op, final CanBuildFrom cbf) {
		return SeqOps.mapWith(this, op, cbf);
	}

	public Object withZero(final Zero value) {
		return Delegates.withZero(this, value);
	}

	public String join(final String sep) {
		return Delegates.join(this, sep);
	}

	@Override
	public String mkString(final String start, final String sep, final String end) {
		return Delegates.joinBetween(this, start, sep, end);
	}

	public Bijection toBijection(final ComposableFunction boxer) {
		return Delegates.toBijection(this, boxer);
	}

	public void collectInto(final Collector thunk) {
		Delegates.collectInto(this, thunk);
	}

	public void copyToArray(final Object array, final int start) {
		Delegates.copyToArray(this, array, start);
	}

	public void copyRange(final Object target, final int start, final int count) {
		Strings.copyRange(this, target, start, count);
	}

	@Override
	public void foreach(final UnaryFunction2 op) {
		Strings.each(this, op);
	}

	@Override
	public boolean isEmpty() {
		// Reads the live collection, so changes made to it after wrapping show up here and in
		// size.
		return getCollection().isEmpty();
	}

	public boolean anyMatch(final Predicate p) {
		return Strings.anyMatch(this, p);
	}

	public Object take(final int n) {
		return Strings.take(this, n);
	}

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
	public Object repr() {
		return SeqOps.identity(this);
	}

	public boolean all(final UnaryFunction2 op) {
		return Strings.all(this, op);
	}

	@Override
	public boolean exists(final UnaryFunction2 op) {
		return Delegates.matches(this, op);
	}

	@Override
	public ConsList toList() {
		return Delegates.toList(this);
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		} else if (other instanceof CollectionWrapper) {
			// Both directions are checked: the collections must be equal, and the other wrapper
			// must accept this one through canEqual.
			return (sameCollection(((CollectionWrapper<A>) other).getCollection())) && ((CollectionWrapper<A>) other).canEqual(this);
		}
		return false;
	}

	@Override
	public Maybe filter(final UnaryFunction2 op) {
		return Strings.find(this, op);
	}

	@Override
	public A head() {
		return (A) Strings.first(this);
	}

	@Override
	public Sequence<A> iterator() {
		// Adapts the wrapped collection's own iterator, so the traversal order is that
		// collection's order.
		return Adapters.instance.fromIterator(getCollection().iterator());
	}

	public Object mapAll(final UnaryFunction2 op) {
		return SeqOps.map(this, op);
	}

	@Override
	public CanBuild<A, MatrixStack<A>> newBuilder() {
		return StateAccessors.getSnapshot(this);
	}

	public Object flatMapAll(final UnaryFunction2 f) {
		return SeqOps.filter(this, f);
	}

	@Override
	public int hashCode() {
		return ArrayAccess.instance.hash(this);
	}

	public Collector collector() {
		return Delegates.collector(this);
	}

	public Chainable<A> chain() {
		return Delegates.chain(this);
	}

	@Override
	public String stringPrefix() {
		return SeqOps.simpleName(this);
	}

	@Override
	public Value<Descriptor> companion() {
		return Sequences.valueOf(this);
	}

	public MatrixStack<A> asCollection() {
		return Strings.asCollection(this);
	}

	@Override
	public int productArity() {
		// Arity is 1 because productElement exposes only the wrapped collection.
		return 1;
	}

	@Override
	public Object productElement(final int n) {
		if (n == 0) {
			return getCollection();
		}
		// Any index other than 0 throws, with the index as the message. For example, n = 2 gives
		// "2".
		throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
	}

	@Override
	public Sequence<Object> productIterator() {
		return ProductSupport.iterator(this);
	}

	@Override
	public String productPrefix() {
		return "JCollectionWrapper";
	}

	@Override
	public Headed<A> headed() {
		return Strings.headView(this);
	}

	@Override
	public CanBuild pairs() {
		return StateAccessors.getState(this);
	}

	@Override
	public Object tail() {
		return SeqOps.tail(this);
	}

	public Sequence<A> reverseIterator() {
		return SeqOps.iterator(this);
	}

	@Override
	public String toString() {
		return SeqOps.toStringWithParams(this);
	}

	public final boolean isValidWrapper() {
		// The Wrapped overload of DefaultHooks.isEnabled is selected, and it returns true, so this
		// always returns true.
		return DefaultHooks.isEnabled(this);
	}

	public boolean hasElements() {
		return Delegates.hasElements(this);
	}

	public IndexedView<A> indexed() {
		return Delegates.indexed(this);
	}

	public ImmutableSet collected() {
		return Delegates.collected(this);
	}

	public String summary() {
		return Delegates.summary(this);
	}

}
