package unnamed;

/**
 * Converts char arrays to and from text. marshal writes the characters as one string value, and
 * unmarshal turns the node's text back into a new char array.
 */
public class CharArrayConverter implements Marshaller {
    @Override
    public boolean canConvert(Class type) {
        // Character.TYPE is primitive char, so only char[] matches and Character[] does not.
        return type.isArray() && type.getComponentType().equals(Character.TYPE);
    }

    @Override
    public void marshal(Object source, HierarchicalWriter writer, MarshalContext context) {
        char[] chars = (char[]) source;
        String valueString = new String(chars);
        writer.setValue(valueString);
    }

    @Override
    public Object unmarshal(NodeSource reader, TaskExecutor context) {
        String name = reader.text();
        return name.toCharArray();
    }
}
