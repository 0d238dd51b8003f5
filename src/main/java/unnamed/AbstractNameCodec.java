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
		// The transform is stored once and used by every decodeAttribute, decodeNode and encodeNode call.
		this.translator = Checks
				.notNull(translator);
	}

	/**
	 * decodeAttribute decodes an attribute name and decodeNode decodes an element name with the transform.
	 */
	public String decodeAttribute(final String name) {
		return translator.decodeAttribute(name);
	}

	public String decodeNode(final String name) {
		return translator.decodeNode(name);
	}

	protected String encodeNode(final String name) {
		return translator.encodeNode(name);
	}

	@Override
	public NodeSource underlying() {
		return this;
	}
}
