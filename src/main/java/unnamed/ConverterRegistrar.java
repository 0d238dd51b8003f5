package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the built-in converters for constant bindings and picks the one for a requested type:
 * every enum type shares one converter, other types are looked up by their class.
 */
final class ConverterRegistrar {
    private final Map<Class<?>, TypeConverter> converters = new HashMap<Class<?>, TypeConverter>();
    private final TypeConverter enumConverter = new EnumTypeConverter(this);

    ConverterRegistrar() {
        TypeConverter characterConverter = new CharacterTypeConverter(this);
        converters.put(Character.class, characterConverter);
        converters.put(char.class, characterConverter);
    }

    /** The converter for the type, or null when there is none. */
    TypeConverter converterFor(GenericType<?> type) {
        Class<?> rawType = type.getRawType();
        return rawType.isEnum() ? enumConverter : converters.get(rawType);
    }
}
