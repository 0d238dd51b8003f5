package unnamed;

import java.util.List;

/**
 * Holds the message converters a client reads and writes bodies with.
 */
public interface ConverterRegistry {
    List<MessageConverter<?>> getConverters();
}
