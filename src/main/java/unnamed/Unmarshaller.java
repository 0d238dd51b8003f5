package unnamed;

/** Reads a whole object tree, keeping the given data holder for the converters to share. */
public interface Unmarshaller {
    Object start(Converter2 dataHolder);
}
