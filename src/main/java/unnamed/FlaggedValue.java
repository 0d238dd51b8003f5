/*
 * Pairs a value with an enabled flag, which is false unless the two-argument constructor sets it.
 */
package unnamed;

public class FlaggedValue extends ValueHolder {
  private Object value;
  private boolean enabled;

  public FlaggedValue(Object value) {
    this(value, false);
  }

  public FlaggedValue(Object value, boolean enabled) {
    super(value);
    this.value = value;
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
