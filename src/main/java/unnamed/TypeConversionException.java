package unnamed;

/**
 * Error raised when a value cannot be converted to a required type.
 */
public class TypeConversionException extends ConversionException {

    /**
     * Transient, so value is dropped when the exception is serialized; requiredType is kept.
     */
    private transient Object value;
    private Class<?> requiredType;


    /**
     * Construct a new TypeConversionException for the given value and required type.
     *
     * @param value        the offending value that caused the failure
     * @param requiredType the type to convert to
     */
    public TypeConversionException(Object value,
                                   Class<?> requiredType) {
        this(value, requiredType, null);
    }

    /**
     * Construct a new TypeConversionException for the given value and required type
     * and the given cause.
     *
     * @param value        the offending value that caused the failure
     * @param requiredType the type to convert to
     * @param cause        reference to a root cause exception
     */
    public TypeConversionException(Object value,
                                   Class<?> requiredType,
                                   Throwable cause) {
        // With a null requiredType, the message ends after the quoted type name of the value, with
        // no target clause.
        super(new StringBuilder()
                .append("Failed to convert value of type '")
                .append(ClassNames.nameOf(value))
                .append("'")
                .append(requiredType != null ? " to required type '" +
                        ClassNames.nameOf(requiredType) +
                        "'" : "")
                .toString(), cause);
        // Fields are set only after super has built the message from the arguments.
        this.value = value;
        this.requiredType = requiredType;
    }
}
