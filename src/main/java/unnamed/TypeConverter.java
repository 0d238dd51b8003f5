package unnamed;

/**
 * Turns the text of a constant binding into a value of the requested type.
 */
public interface TypeConverter {
    Object convert(String text, GenericType<?> type);
}
