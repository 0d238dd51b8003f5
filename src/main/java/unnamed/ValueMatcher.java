/*
 * A function object that casts its argument to Expression, tests it with
 * ExpressionOps.INSTANCE.matches, and returns the result boxed by NumberUtils.boxBoolean.
 */
package unnamed;

public final class ValueMatcher extends FunctionBase implements SerializableMarker
{
	public static final long SERIAL_ID =  0 ;

	public final boolean matches(Expression expression)
	{
		return ExpressionOps.INSTANCE.matches(expression);
	}

	@Override
	public final Object apply(Object event)
	{
		return NumberUtils.boxBoolean(matches((Expression) event));
	}
}
