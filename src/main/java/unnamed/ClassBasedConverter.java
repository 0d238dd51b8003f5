/*
 * Shared base for XStream converters that holds a Mapper and gives subclasses three helpers:
 * creating the mapper's default implementation of a type, reading a nested value by resolving its
 * type from the reader and asking the TaskExecutor for an instance, and writing one item as its
 * own node.
 */
package unnamed;

public abstract class ClassBasedConverter implements Marshaller {

    /**
     * Holds the Mapper$Null class once the first null item is written; it is static, so every
     * subclass and instance reuses it.
     */
    static Class cachedClass;

    private final com.thoughtworks.xstream.mapper.Mapper mapper;

    public ClassBasedConverter(com.thoughtworks.xstream.mapper.Mapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected com.thoughtworks.xstream.mapper.Mapper getMapper() {
        return this.mapper;
    }

    /**
     * Asks the mapper for the concrete class that stands in for type, then calls its no-argument
     * constructor; both reflective failures become a ConversionException naming that class.
     */
    protected Object instantiate(Class type) {
        Class defaultType = getMapper().defaultImplementationOf(type);
        try {
            return defaultType.newInstance();
        }
        catch (InstantiationException e) {
            throw new ConversionException("Cannot instantiate " + defaultType.getName(), e);
        }
        catch (IllegalAccessException e) {
            throw new ConversionException("Cannot instantiate " + defaultType.getName(), e);
        }
    }

    protected Object convertUsing(NodeSource reader,
                                  TaskExecutor mutableObject,
                                  Object executor) {
        Class type = TypeResolver.resolve(reader, getMapper());
        return mutableObject.getInstance(executor, type);
    }

    /**
     * A null item is written as an empty node named by serializedClass(null) and typed as
     * Mapper$Null. Any other item gets a node named after its runtime class, and convertAnother
     * writes its content between startNode and endNode.
     */
    protected void writeItem(Object item, MarshalContext context, HierarchicalWriter stream) {
        if (item == null) {
            String name = getMapper().serializedClass(null);
            Class type;
            if (cachedClass == null) {
                type = loadClass("com.thoughtworks.xstream.mapper.Mapper$Null");
                cachedClass = type;
            }
            else {
                type = cachedClass;
            }
            WriterHelper.startNode(stream, name, type);
            stream.endNode();
        }
        else {
            WriterHelper.startNode(stream, getMapper().serializedClass(item.getClass()), item.getClass());
            context.convertAnother(item);
            stream.endNode();
        }
    }
}
