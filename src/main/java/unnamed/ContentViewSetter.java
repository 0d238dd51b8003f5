/*
 * When run, has the task build a result from the held object and store it, shows the task's result
 * as the activity's content view, then sets window flag 1024 with itself as mask.
 */
package unnamed;

public final class ContentViewSetter extends Base implements SerializableMarker {
    /**
     * A null task throws NullPointerException here; the resource may be null.
     */
    public ContentViewSetter(AsyncTask task, Object resource) {
        if (task == null) {
            throw new NullPointerException();
        } else {
            this.activity = task;
            this.contentHolder = resource;
        }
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

    public void apply$mcV$sp() {
        activity.setResult(activity.createResult(contentHolder));
        activity.getActivity().setContentView(activity.getResult());
        activity.getActivity().getWindow().setFlags(1024, 1024);
    }

    private final AsyncTask activity;
    private final Object contentHolder;

    public static final long serialVersionUID = 0;
}
