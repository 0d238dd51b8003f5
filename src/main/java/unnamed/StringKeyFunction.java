/*
 * Maps an Expression to its describe() string. apply casts its argument, so non-Expression input
 * throws ClassCastException, and the constructor ignores its sequence.
 */
package unnamed;

public final class StringKeyFunction extends FunctionBase implements SerializableMarker {
	public static final long VERSION;

	static {
		VERSION = 0L;
	}
	
	public final String keyOf(Expression value) {
	    return value.describe();
	}
	
	@Override
	public final Object apply(Object v1) {
		return keyOf((Expression)v1);
	}
	
	public StringKeyFunction(AbstractSequence seq) { }

}
