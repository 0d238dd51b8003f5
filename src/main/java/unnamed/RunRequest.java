/*
 * A runnable that passes the stored request to the value holder of its task's result; run, apply
 * and apply$mcV$sp all end in that one setValue call, apply also returning Unit.INSTANCE.
 */
package unnamed;

/**
 * Hands the request to the view ContentViewSetter has shown (FpsLayout.setValue), which starts it.
 */
public final class RunRequest extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final AsyncTask task;
    private final Object request;

    public RunRequest(AsyncTask task, Object request) {
        // A null task is refused when the request is built, not when it runs.
        if (task == null) {
            throw new NullPointerException();
        }
        this.task = task;
        this.request = request;
    }

    @Override
    public final void run() {
        apply$mcV$sp();
    }

    @Override
    public final Object apply() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void apply$mcV$sp() {
        task.getResult().setValue(request);
    }
}
