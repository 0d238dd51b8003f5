package unnamed;

/**
 * A data set holding a single value (which may be null).
 */
public interface ValueDataset extends Registrar {
    Number getValue();
}
