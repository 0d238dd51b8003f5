/*
 * Holds a charset plus optional decoder settings and builds a configured CharsetDecoder from them.
 * buildDecoder starts from a fresh decoder and folds it through three setter objects in order,
 * with HandlerApplier handling each step. Each setter is paired with a boxed flag saying whether
 * its field (malformed action, unmappable action, replacement name) is non-null. decodeOrRecover
 * runs an int-producing block and, if the block throws CharacterCodingException, returns the error
 * handler's result instead.
 */
package unnamed;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class CharsetDecoderBuilder {
	private final Charset charset;
	public CodingErrorAction malformedAction;
	public CodingErrorAction unmappableAction;
	public byte[] replacement;
	public String replacementName;
	private UnaryFunction2<CharacterCodingException, Object> errorHandler;

	public CharsetDecoderBuilder(Charset charset) {
		this.charset = charset;
		this.malformedAction = null;
		this.unmappableAction = null;
		this.replacement = null;
		this.replacementName = null;
		this.errorHandler = new CharacterCodingFunction(this);
	}

	private <T> T applyWithHandler(
			T result,
			Chainable<Mapping<UnaryFunction2<T, T>, Object>> handlers) {
		return (T) handlers.foldLeft(result, (Folder) new HandlerApplier(this));
	}

	public int decodeOrRecover(Filter<Object> block) {
		try {
			// lets the compiler accept the checked catch below
			if (false) {
				throw (CharacterCodingException) null;
			}
			return block.apply$mcI$sp();
		} catch (CharacterCodingException e) {
			// The handler built in the constructor receives the exception, and its result is
			// unboxed to the int this method returns.
			return NumberUtils.unboxInteger(this.errorHandler.apply(e));
		}
	}

	public Charset getCharset() {
		return this.charset;
	}

	public CharsetDecoder buildDecoder() {
		return applyWithHandler(getCharset().newDecoder(),
				(Chainable) Predef.instance.wrapArray((Object[]) new Mapping[] {
						new Mapping(new MalformedActionSetter(this),
								NumberUtils
										.boxBoolean(this.malformedAction != null)),
								new Mapping(new UnmappableActionSetter(this),
										NumberUtils
												.boxBoolean(this.unmappableAction != null)),
								new Mapping(new ReplacementNameSetter(this),
										NumberUtils
												.boxBoolean(this.replacementName != null)) }));
	}
}
