package unnamed;

/**
 * Holds the value a thread starts from before it sets its own.
 */
public class InitialValueHolder {
    public final Object value;

    public InitialValueHolder(Object value) {
        this.value = value;
    }
}
