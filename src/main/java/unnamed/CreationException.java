package unnamed;

import java.util.Collection;

/**
 * Thrown when creation fails; holds the collected {@link Failure}s.
 */
public class CreationException extends RuntimeException {
    private final ImmutableList<Failure> messages;

    public CreationException(Collection<Failure> messages) {
        // The messages are copied and must not be empty.
        this.messages = ImmutableList.copyOf(messages);
        Checks.checkArgument(!this.messages.isEmpty());
        // The cause comes from the first message that has one.
        initCause(ErrorMessages.firstCause(this.messages));
    }

    /** Returns the collection of error messages that caused this exception. */
    public Collection<Failure> getMessages() {
        return messages;
    }

    @Override public String getMessage() {
        // The message is built from all collected failures on each call.
        return ErrorMessages.format("Guice creation errors", messages);
    }

}
