/*
 * A failure outcome holding a message, an optional cause and a list of source arguments. Visitors
 * reach it through visitFailure. Its description and its source both come from the last argument,
 * or from the default source when the list is empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class Failure
    implements Outcome, Serializable {
  private final List<Object> arguments;
  private final String message;
  private final Throwable cause;

  public Failure(Object source, String message) {
    this(ImmutableList.of(source), message, null);
  }

  public Failure(String message) {
    this(ImmutableList.empty(), message, null);
  }

  public Failure(List<Object> arguments, String message, Throwable cause) {
    this.arguments = ImmutableList.copyOf(arguments);
    // message must not be null; cause may be.
    this.message = Checks.notNull(message, "message");
    this.cause = cause;
  }

  @Override
  public <T> T accept(OutcomeVisitor<T> visitor) {
    return visitor.visitFailure(this);
  }

  /**
   * Returns a description
   */
  @Override
  public String getDescription() {
    // With arguments [a, b], the text comes from b alone.
    return arguments.isEmpty() ? DefaultSource.INSTANCE.toString() :
        SourceDescriber.describe(arguments.get(arguments.size() - 1)).toString();
  }

  /**
   * The description of the last argument, by which failures are ordered.
   */
  public String getSource() {
    return getDescription();
  }

  public List<Object> getArguments() {
    return arguments;
  }

  public String getMessage() {
    return message;
  }

  public Throwable getCause() {
    return cause;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof Failure)) {
      return false;
    }
    final Failure that = (Failure) obj;
    return message.equals(that.message) &&
        NullSafe.equal(cause, that.cause) && arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    // Hashing only the message stays consistent with equals, which requires equal messages.
    return message.hashCode();
  }

  @Override
  public String toString() {
    return message;
  }
}
