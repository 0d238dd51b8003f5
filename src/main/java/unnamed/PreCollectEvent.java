package unnamed;

/**
 * Log text before the garbage collection AsyncTask requests for a message.
 */
public final class PreCollectEvent extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final String message;

    public PreCollectEvent(AsyncTask<?, ?> task, String message) {
        this.message = message;
    }

    public final String describe() {
        return new TextBuilder().append("Collecting garbage: ").append(message).toString();
    }

    @Override
    public final Object apply() {
        return describe();
    }
}
