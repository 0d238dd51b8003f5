package unnamed;

/**
 * A data set holding a single value (which may be null).
 */
public interface Container2 extends Registrar {
    Number getValue();
}
