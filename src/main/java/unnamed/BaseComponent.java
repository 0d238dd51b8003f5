package unnamed;

/**
 * Base of the components that hold a list of items.
 */
public abstract class BaseComponent {
}
