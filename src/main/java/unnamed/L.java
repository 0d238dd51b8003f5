package unnamed;

public final class L extends CompanionBase implements SerializableMarker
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
	public final <A> ArrayBuffer<A> a()
	{
		return new ArrayBuffer<A>();
	}
	/**
	 * <p>
	 * Delegates to {@link #a()}.
	 * </p>
	 */
	@Override
	public CanBuild newBuilder()
	{
		return this.a();
	}
}
