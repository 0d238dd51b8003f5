package unnamed;

/**
 * map, flatMap, slice and the other element operations return Sequence rather than Builder, so
 * chained calls keep the Sequence type.
 */
public interface Sequence<A> extends Builder<A>
{
	<B> Sequence<B> flatMap(Filter<Streamable<B>> f);

	@Override
	<U> void foreach(UnaryFunction2<A, U> f);

	@Override
	boolean isEmpty();

	Sequence<A> takeFirst(int n);

	Sequence<A> dropFirst(int n);

	<B> Sequence<B> map(UnaryFunction2<A, B> f);

	Sequence<A> slice(int from, int until);

	int size();

	boolean nonEmpty();

	@Override
	boolean exists(UnaryFunction2<A, Object> p);

	@Override
	Maybe<A> filter(UnaryFunction2<A, Object> p);

	A head();

	@Override
	Headed<A> headed();

	Sequence<A> reverseSeq();

	/** Everything but the first element; throws on an empty sequence. */
	default Object tail() {
		if (isEmpty()) {
			throw new UnsupportedOperationException("empty.tail");
		}
		return dropFirst(1);
	}

	/** Appends start, the elements separated by sep, and end to b; returns b. */
	default TextBuilder appendTo(TextBuilder b, String start, String sep, String end) {
		return Delegates.addString(this, b, start, sep, end);
	}

	/** The elements in an array whose element class the given ClassTag names. */
	default Object aggregate(Object tag) {
		return Delegates.arrayOf(this, tag);
	}

	/** The elements p rejects, in order. */
	default Sequence<A> filterNot(UnaryFunction2<A, Object> p) {
		return Delegates.iteratorOf(Delegates.elementsOf(TraversableLikeSupport.filterNot(this, p)));
	}

	/** Whether an element is left (the same as nonEmpty). */
	default boolean any() {
		return nonEmpty();
	}
}
