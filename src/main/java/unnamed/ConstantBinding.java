package unnamed;

/**
 * A binding to a constant converted from the string value of another binding.
 */
public interface ConstantBinding<T> extends Enumerable<T> {
}
