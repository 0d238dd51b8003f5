package unnamed;

/**
 * A binding served by a provider instance given at bind time.
 */
public interface OptionElement<T> extends Enumerable<T> {
}
