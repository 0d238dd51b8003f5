package unnamed;

import java.util.NoSuchElementException;

/**
 * Marker for the end of a stream. Asking it for its head or tail throws.
 * 
 */
public final class EmptyStream extends Headed
{
	public static EmptyStream INSTANCE;

	/**
	 * Constructing the instance stores it in INSTANCE, so loading the class is enough to fill the
	 * field.
	 */
	static
	{
		new EmptyStream();
	}

	public EmptyStream()
	{
		INSTANCE = this;
	}

	@Override
	public boolean isEmpty()
	{
		return true;
	}

	public Bottom tailOrThrow()
	{
		throw new UnsupportedOperationException("tail of empty stream");
	}

	public Bottom headOrThrow()
	{
		throw new NoSuchElementException("head of empty stream");
	}

	@Override
	public boolean isResolved()
	{
		return false;
	}
	
	
	@Override
	public Object getResolved()
	{
		try
		{
			// tailOrThrow never returns normally; its exception passes through sneakyThrow to the
			// caller unchanged.
			throw tailOrThrow();
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public Object getValue()
	{
		try
		{
			throw headOrThrow();
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
