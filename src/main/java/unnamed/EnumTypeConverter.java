/*
 * Turns text into the enum constant of the type's raw class by exact name; no trimming is done,
 * and an unknown name makes Enum.valueOf throw IllegalArgumentException.
 */
package unnamed;

class EnumTypeConverter implements TypeConverter
{
    final ConverterRegistrar owner;
    
    EnumTypeConverter(final ConverterRegistrar registrar) {
        this.owner = registrar;
    }
    
    @Override
    public Object convert(final String text, final GenericType<?> type) {
        return Enum.valueOf(type.getRawType(), text);
    }
    
    @Override
    public String toString() {
        return "TypeConverter<E extends Enum<E>>";
    }
}
