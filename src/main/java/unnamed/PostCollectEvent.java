package unnamed;

/**
 * Log text after the garbage collection AsyncTask requests for a message.
 */
public final class PostCollectEvent extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final String message;

    public PostCollectEvent(AsyncTask<?, ?> task, String message) {
        this.message = message;
    }

    public final String describe() {
        return new TextBuilder().append("Garbage collected: ").append(message).toString();
    }

    @Override
    public final Object apply() {
        return describe();
    }
}
