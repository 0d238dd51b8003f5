/*
 * A function object that casts its argument to Expression and builds a TextBuilder from it through
 * ExpressionOps.INSTANCE. It passes along the expression type, the text builder and four flags
 * fixed at construction. All fields are final, so one instance always applies the same settings.
 */
package unnamed;

public final class ConfiguredMapper extends FunctionBase implements SerializableMarker
{
	public static final long SERIAL_ID =  0 ;
	public final ExprType config;
	public final TextBuilder function;
	public final boolean strict;
	public final boolean lenient;
	public final boolean ordered;
	public final boolean cached;

	public ConfiguredMapper(ExprType config,
							TextBuilder function,
							boolean strict,
	                      	boolean lenient,
	                      	boolean ordered,
	                      	boolean cached)
	{
		this.config = config;
		this.function = function;
		this.strict = strict;
		this.lenient = lenient;
		this.ordered = ordered;
		this.cached = cached;
	}
	
	public final TextBuilder evaluate(Expression expression)
	{
		return ExpressionOps.INSTANCE.build(expression, config, function, strict, this.lenient, ordered, cached);
	}

	@Override
	public final Object apply(Object event)
	{
		// A non-Expression argument fails with ClassCastException.
		return evaluate((Expression) event);
	}
}
