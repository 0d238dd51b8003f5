/*
 * Creates one instance at class load, stores it in instance and registers it.
 */
package unnamed;

public final class SharedInstance {
  
  public static SharedInstance instance = null;

  static {
    new SharedInstance();
  }
  
  private SharedInstance() {
    super();
    instance = this;
    Registries.register(this);
  }
  
}
