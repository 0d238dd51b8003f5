package unnamed;

import java.nio.charset.CharacterCodingException;

/**
 * A function that rethrows the {@link CharacterCodingException} it is applied to.
 */
public final class CharacterCodingFunction extends FunctionBase implements SerializableMarker {

	/**
	 * The serial version UID for serialization.
	 */
	public static final long serialVersionUID = 0L;

	public CharacterCodingFunction(CharsetDecoderBuilder owner) {
	}

	public final Bottom failWith(CharacterCodingException exception) throws CharacterCodingException {
		throw exception;
	}

	@Override
	public final Object apply(Object value) {
		try {
			// Never returns normally. A non-CharacterCodingException argument fails with
			// ClassCastException, which is rethrown the same way.
			return failWith((CharacterCodingException) value);
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
		// The cast to T is unchecked and erased, so the original exception propagates unchanged.
		// The return type only lets callers write throw.
		throw (T) exception;
	}
}
