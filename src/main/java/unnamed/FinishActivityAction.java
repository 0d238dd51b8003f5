/*
 * Action that finishes the given Android activity when run. run and apply both end in
 * apply$mcV$sp, and apply returns Unit.
 */
package unnamed;

import android.app.Activity;

public final class FinishActivityAction extends Base implements SerializableMarker {

    final private Activity activity;
    public static final long serialVersionUID = 0L;

    public FinishActivityAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    final public void run() {
        apply$mcV$sp();
    }

    @Override
    final public Object apply() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void apply$mcV$sp() {
        activity.finish();
    }

}
