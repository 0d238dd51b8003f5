package unnamed;

public final class L extends xX implements qE
{
	public static L a = null;
	/**
	 * The static initializer creates the only instance; the constructor stores it in a.
	 */
	static
	{
		new L();
	}
	/**
	 * <p>
	 * Singleton constructor.
	 * </p>
	 */
	private L()
	{
		super();
		a = this;
	}
	/**
	 * <p>
	 * Creates a new empty instance.
	 * </p>
	 */
	public final <A> rf<A> a()
	{
		return new rf<A>();
	}
	/**
	 * <p>
	 * Delegates to {@link #a()}.
	 * </p>
	 */
	@Override
	public lr b()
	{
		return this.a();
	}
}
