/*
 * A checked exception that carries an ErrorCollector as its reason, read back through getReason.
 */
package unnamed;

public class LookupException extends Exception {
  private final ErrorCollector reason;

  public LookupException(ErrorCollector reason) {
    this.reason = reason;
  }

  public ErrorCollector getReason() {
    return reason;
  }
}
