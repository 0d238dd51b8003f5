/*
 * Implements both directions of the converter contract by building a fresh helper per call from
 * hooks that subclasses supply. unmarshal builds an Unmarshaller from the root, reader, provider
 * and mapper, then starts it with the converter. marshal builds a writer around the output the
 * same way and starts it with the source object.
 */
package unnamed;

public abstract class AbstractObjectConverter implements ObjectConverter
{
  protected abstract Unmarshaller createUnmarshaller(Object paramObject, NodeSource paramReader, MarshallerProvider paramMarshallerProvider, com.thoughtworks.xstream.mapper.Mapper paramk);
  
  @Override
  public Object unmarshal(Object root, NodeSource reader, Converter2 converter, MarshallerProvider marshallerProvider, com.thoughtworks.xstream.mapper.Mapper options)
  {
    // A new Unmarshaller is created on every call, so no reader state carries over between calls.
    Unmarshaller um = createUnmarshaller(root, reader, marshallerProvider, options);
    return um.start(converter);
  }
  
  protected abstract AbstractWriter createMarshaller(HierarchicalWriter paramHierarchicalWriter, MarshallerProvider paramMarshallerProvider, com.thoughtworks.xstream.mapper.Mapper paramk);
  
  @Override
  public void marshal(HierarchicalWriter writer, Object source, MarshallerProvider marshallerProvider, com.thoughtworks.xstream.mapper.Mapper options, Converter2 converter)
  {
    // The writer is built per call too, and wraps the given output with the same provider and
    // mapper.
    AbstractWriter m = createMarshaller(writer, marshallerProvider, options);
    m.start(source, converter);
  }
}
