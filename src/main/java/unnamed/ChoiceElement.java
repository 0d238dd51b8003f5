package unnamed;

/**
 * A binding served by calling the bound type's injectable constructor.
 */
public interface ChoiceElement<T> extends Enumerable<T> {
}
