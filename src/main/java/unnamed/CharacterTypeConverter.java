/*
 * Converts text to a single Character after trimming surrounding whitespace.
 */
package unnamed;

class CharacterTypeConverter implements TypeConverter
{
    final ConverterRegistrar owner;
    
    CharacterTypeConverter(final ConverterRegistrar registrar) {
        this.owner = registrar;
    }
    
    @Override
    public Object convert(final String text, final GenericType<?> type) {
        final String s = text.trim();
        // Example: " x " trims to "x" and yields 'x'; "" and "xy" both throw.
        if (s.length() != 1) {
            throw new RuntimeException("Length != 1.");
        }
        return s.charAt(0);
    }
    
    @Override
    public String toString() {
        return "TypeConverter<Character>";
    }
}
