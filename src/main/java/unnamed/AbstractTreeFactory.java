package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Converter whose subclasses only say how the unmarshaller for a reader (createReader) and the
 * writer for a hierarchical writer (createWriter) are built; every call builds new ones.
 */
public abstract class AbstractTreeFactory extends AbstractObjectConverter {

    protected abstract BaseUnmarshaller createReader(Object root, NodeSource reader,
            MarshallerProvider lookup, Mapper mapper);

    protected abstract AbstractWriter createWriter(HierarchicalWriter writer,
            MarshallerProvider lookup, Mapper mapper);

    @Override
    protected Unmarshaller createUnmarshaller(Object root, NodeSource reader,
            MarshallerProvider lookup, Mapper mapper) {
        return createReader(root, reader, lookup, mapper);
    }

    @Override
    protected AbstractWriter createMarshaller(HierarchicalWriter writer,
            MarshallerProvider lookup, Mapper mapper) {
        return createWriter(writer, lookup, mapper);
    }
}
