package unnamed;

/**
 * A function that joins the rest of the source with the selector's elements.
 */
public final class DeferredValue2 extends Callable2 implements SerializableMarker {

	/**
	 * The serial version UID for serialization.
	 */
	public static final long serialVersionUID = 0L;

	public final Headed source;

	public final Streamable selector;

	public DeferredValue2(Headed source, Streamable selector) {
		// source is required and selector may be null. The check runs before any field is set.
		if (source == null) {
			throw new NullPointerException();
		}
		this.source = source;
		this.selector = selector;
	}

	public final Headed getResult() {
		// Re-evaluated on every apply. The rest of the source must be Headed, or a
		// ClassCastException is thrown.
		return (Headed) ((Headed) source.getTail()).concat(selector, HeadedFactory.INSTANCE.canBuildFrom());
	}

	@Override
	public final Object apply() {
		return getResult();
	}
}
