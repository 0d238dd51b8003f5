/*
 * Abstract number whose value comes from the subclass through value(), with a Zero<T> support
 * object converting it. intValue, longValue, floatValue and doubleValue call that support
 * directly. The to*, isValid*, primitive*, equals, hashCode, toString and compare methods pass
 * this to static helpers. The support object also serves as the comparator.
 */
package unnamed;

/**
 * A number that wraps a typed value and converts it through its numeric support.
 */
public abstract class WrappedNumber<T> extends AbstractNumericValue implements NumberConversions, ValueSupplier2<T>, ComparatorSource<T> {

	// -- Instance variables
	// ----------------------------------------------

	/**
	 * The numeric support used for the conversions of the wrapped value.
	 */
	private final Zero<T> invocation;

	/**
	 * The comparator handed out by {@link #getComparator()}.
	 */
	private final OrderedComparator<T> view;

	// -- Constructors
	// --------------------------------------------------

	/**
	 * Initiates this object with the supplied numeric support.
	 *
	 * @param invocation
	 *            the supplied invocation
	 */
	public WrappedNumber(Zero<T> invocation) {
		// The three helper calls run before either final field is set, so at that point
		// getDelegate() and getComparator() would still return null.
		NumberConversionsSupport.initConversions(this);
		ValueHelper.initialize(this);
		OrderingSupport.initOrdering(this);
		this.invocation = Predef.instance.identity(invocation);
		// view is the very object stored in invocation, so getComparator returns the numeric
		// support itself rather than a separate comparator.
		view = getDelegate();
	}

	// -- Queries
	// -------------------------------------------------------

	/**
	 * Returns the numeric support of the wrapped value.
	 */
	private Zero<T> getDelegate() {
		return invocation;
	}

	@Override
	public boolean primitiveEquals(Object o) {
		return NumberConversionsSupport.primitiveEquals(this, o);
	}

	@Override
	public byte toByte() {
		return NumberConversionsSupport.toByte(this);
	}

	@Override
	public short toShort() {
		return NumberConversionsSupport.toShort(this);
	}

	@Override
	public int compare(T other) {
		// compare and compareTo use different helpers, OrderingHelper.compareWith and
		// OrderingSupport.compareTo, so they are not guaranteed to agree.
		return OrderingHelper.compareWith(this, other);
	}

	@Override
	public int compareTo(T other) {
		return OrderingSupport.compareTo(this, other);
	}

	@Override
	public double doubleValue() {
		// value() is read on every call rather than cached, so a subclass whose value changes gets
		// conversions of the current value.
		return getDelegate().toDouble(value());
	}

	@Override
	public long toLong() {
		return NumberConversionsSupport.toLong(this);
	}

	@Override
	public boolean equals(Object o) {
		return ValueHelper.equalsOf(this, o);
	}

	@Override
	public int toInt() {
		return NumberConversionsSupport.toInt(this);
	}

	@Override
	public float toFloat() {
		return NumberConversionsSupport.toFloat(this);
	}

	@Override
	public float floatValue() {
		return getDelegate().toFloat(value());
	}

	@Override
	public double toDouble() {
		return NumberConversionsSupport.toDouble(this);
	}

	@Override
	public boolean isValidByte() {
		return NumberConversionsSupport.isValidByte(this);
	}

	@Override
	public int hashCode() {
		return ValueHelper.hashOf(this);
	}

	@Override
	public boolean isValidShort() {
		return NumberConversionsSupport.isValidShort(this);
	}

	@Override
	public boolean isValidInt() {
		return NumberConversionsSupport.isValidInt(this);
	}

	@Override
	public int intValue() {
		return getDelegate().toInt(value());
	}

	@Override
	public boolean isValidChar() {
		return NumberConversionsSupport.isValidChar(this);
	}

	@Override
	public int primitiveHashCode() {
		return NumberConversionsSupport.primitiveHashCode(this);
	}

	@Override
	public long longValue() {
		return getDelegate().toLong(value());
	}

	@Override
	public Object underlying() {
		// Returns the raw value from value() as is, not a converted or boxed number.
		return value();
	}

	@Override
	public OrderedComparator<T> getComparator() {
		return view;
	}

	@Override
	public String toString() {
		return ValueHelper.toStringOf(this);
	}
}
