package unnamed;

public abstract class ContextHelper {

  /** Returns a new empty map; the argument is not used. */
  public static Bijection defaultContext(final Bijection leaf) {
    return EmptyMapProvider.INSTANCE.newMap();
  }

  /** Returns the given context unchanged. */
  public static Bijection withBinding(final Bijection basis, final ComposableFunction id) {
    return basis;
  }

  /**
   * Returns the argument unchanged.
   */
  public static Bijection unwrap(final Bijection basis) {
    return basis;
  }

  /**
   * Does nothing; the resource is left as it is.
   */
  public static void release(final Bijection resource) {
  }
}
