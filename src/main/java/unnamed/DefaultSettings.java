/*
 * A RequestAdapter bound to GenericCache.INSTANCE, built without arguments.
 */
package unnamed;

public final class DefaultSettings
    extends RequestAdapter {

  public DefaultSettings() {
    super(GenericCache.INSTANCE);
  }
}
