package unnamed;

/**
 * Base implementation of a name codec that delegates the character handling to a supplied
 * StringTransform.
 * 
 */
public abstract class AbstractNameCodec implements NodeSource {
	private StringTransform translator;

	protected AbstractNameCodec() {
		this(new DefaultStringTransform());
	}

	protected AbstractNameCodec(StringTransform translator) {
		// The transform is stored once and used by every encode, decode and format call.
		this.translator = Checks
				.notNull(translator);
	}

	/**
	 * encode calls unquote and decode calls quote on the transform.
	 */
	public String encode(final String name) {
		return translator.unquote(name);
	}

	public String decode(final String name) {
		return translator.quote(name);
	}

	protected String format(final String name) {
		return translator.escape(name);
	}

	@Override
	public NodeSource underlying() {
		return this;
	}
}
