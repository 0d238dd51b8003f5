package unnamed;

/**
 * What a converter writing an object can ask for: writing a nested object.
 */
public interface MarshalContext {
    /** Writes the nested object with the converter that handles its type. */
    void convertAnother(Object nextItem);
}
