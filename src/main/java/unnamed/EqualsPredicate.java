package unnamed;

/**
 * Returns {@link Boolean#TRUE} for values equal to the expected one and
 * <code>null</code> for all others.
 */
class EqualsPredicate implements Transformer {

	// -- Instance variables
	// ----------------------------------------------

	/**
	 * The map this predicate was created for.
	 */
	private final WeakValueMap owner;

	/**
	 * The value to compare with.
	 */
	private final Object expected;

	// -- Constructors
	// --------------------------------------------------

	EqualsPredicate(WeakValueMap owner, Object expected) {
		this.owner = owner;
		this.expected = expected;
	}

	// -- Commands
	// -----------------------------------------------------

	@Override
	public Object apply(Object x) {
		// x must not be null. With a null expected, x.equals(null) is false, so every input gives
		// null.
		return x.equals(expected) ? Boolean.TRUE : null;
	}
}
