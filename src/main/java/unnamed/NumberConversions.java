package unnamed;

/**
 * Conversions of a wrapped number to the primitive types, with range checks and the equality and
 * hash of the primitive value.
 */
public interface NumberConversions {
    boolean primitiveEquals(Object o);

    byte toByte();

    short toShort();

    int toInt();

    long toLong();

    float toFloat();

    double toDouble();

    boolean isValidByte();

    boolean isValidShort();

    boolean isValidInt();

    boolean isValidChar();

    int primitiveHashCode();
}
