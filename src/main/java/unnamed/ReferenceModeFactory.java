/*
 * A tree factory whose writers receive the reference mode given at construction, while every
 * reader is a PrefixedPathReader whatever the mode.
 */
package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;

public class ReferenceModeFactory extends AbstractTreeFactory {
	public static int MODE_ABSOLUTE = 0;
	public static int MODE_RELATIVE = 1;
	public static int MODE_XPATH = 2;
	private final int mode;

	public ReferenceModeFactory(int mode) {
		// Any int is accepted; it is not checked against the three mode constants above.
		this.mode = mode;
	}

	@Override
	protected AbstractReferenceUnmarshaller createReader(Object root,
			NodeSource reader, MarshallerProvider lookup, Mapper mapper) {
		return new PrefixedPathReader(root, reader, lookup, mapper);
	}

	@Override
	protected AbstractWriter createWriter(HierarchicalWriter writer,
			MarshallerProvider lookup, Mapper mapper) {
		return new ModeWriter(writer, lookup, mapper, this.mode);
	}
}
