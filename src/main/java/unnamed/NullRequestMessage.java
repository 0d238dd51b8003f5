package unnamed;

/**
 * Fixed label passed alongside the non-null request check in AsyncTask.execute.
 */
public final class NullRequestMessage extends Callable2 implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public NullRequestMessage(AsyncTask<?, ?> task) {
    }

    public final String label() {
        return "request";
    }

    @Override
    public final Object apply() {
        return label();
    }
}
