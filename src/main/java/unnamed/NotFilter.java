package unnamed;

/**
 * A function that negates the result of a predicate.
 */
public final class NotFilter extends FunctionBase implements SerializableMarker {

	/**
	 * The serial version UID for serialization.
	 */
	public static final long serialVersionUID = 0L;

	public final UnaryFunction2 predicate;

	public NotFilter(Sequence8 neutral, UnaryFunction2 predicate) {
		this.predicate = predicate;
	}

	public final boolean test(Object value) {
		// The predicate's result is unboxed as a boolean and negated. A null predicate throws
		// NullPointerException here.
		return !NumberUtils.unboxBoolean(predicate.apply(value));
	}

	@Override
	public final Object apply(Object value) {
		return NumberUtils.boxBoolean(test(value));
	}
}
