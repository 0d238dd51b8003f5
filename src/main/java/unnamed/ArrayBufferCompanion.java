package unnamed;

public final class ArrayBufferCompanion extends CompanionBase implements SerializableMarker
{
	public static ArrayBufferCompanion INSTANCE = null;
	/**
	 * The static initializer creates the only instance; the constructor stores it in INSTANCE.
	 */
	static
	{
		new ArrayBufferCompanion();
	}
	/**
	 * <p>
	 * Singleton constructor.
	 * </p>
	 */
	private ArrayBufferCompanion()
	{
		super();
		INSTANCE = this;
	}
	/**
	 * <p>
	 * Creates a new empty instance.
	 * </p>
	 */
	public final <A> ArrayBuffer<A> emptyBuffer()
	{
		return new ArrayBuffer<A>();
	}
	/**
	 * <p>
	 * Delegates to {@link #emptyBuffer()}.
	 * </p>
	 */
	@Override
	public CanBuild newBuilder()
	{
		return this.emptyBuffer();
	}
}
