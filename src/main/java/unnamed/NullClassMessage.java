/*
 * A callable that returns the same fixed message text from both message and apply.
 */
package unnamed;

public final class NullClassMessage extends Callable2 implements SerializableMarker {
	public static final long serialVersionUID = 0L;
	
	public final String message() {
		return "clazz must not be null!";
	}
	
	@Override
	public final Object apply() {
		return this.message();
	}
}
