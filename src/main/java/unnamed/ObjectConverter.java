/*
 * Contract for converting objects to and from a tree form: unmarshal reads through a NodeSource
 * and marshal writes through a HierarchicalWriter, both with an XStream Mapper.
 */
package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;

public interface ObjectConverter {

    Object unmarshal(Object root, NodeSource reader, Converter2 converter,
        MarshallerProvider context, Mapper mapper);
    
    void marshal(HierarchicalWriter writer, Object object, 
        MarshallerProvider context, Mapper mapper, Converter2 converter);
    
}
