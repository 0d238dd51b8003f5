package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;

/**
* An unmarshaller that resolves references given as paths; relative paths are resolved against the current path.
*/
public class PrefixedPathReader extends AbstractReferenceUnmarshaller
{
	private PathTracker pool;
	protected boolean usesPrefix;

	public PrefixedPathReader(Object root, NodeSource reader, MarshallerProvider converterLookup, Mapper mapper)
	{
		super(root, reader, converterLookup, mapper);
		pool = new PathTracker();
		// The reader is wrapped so the tracker always knows the current path.
		this.reader = new TrackingReader(reader, pool);
		// Decided once: when set, every looked-up path is decoded through the codec first, as an attribute name.
		this.usesPrefix = reader.underlying() instanceof AbstractNameCodec;
	}

	@Override
	protected Object createReference()
	{
		return pool.currentPath();
	}

	@Override
	protected Object lookupReference(String path)
	{
		UnixPath relativePath = new UnixPath(usesPrefix ? ((AbstractNameCodec) this.reader.underlying()).decodeAttribute(path) : path);
		// A leading '/' marks an absolute path. An empty path makes charAt(0) throw.
		return path.charAt(0) != '/' ? this.pool.currentPath().resolve(relativePath) : relativePath;
	}
}
