/*
 * Builds, from the activity's dialog builder, an alert dialog showing the greeting string with a
 * neutral license button whose click listener wraps a FlushAction bound to this factory; apply
 * returns create's dialog.
 */
package unnamed;

import android.app.AlertDialog;

import com.renvonix.quadrant.ui.standard.R;

public final class LicenseDialogFactory extends Callable2 implements SerializableMarker {
    /**
     * A null activity throws NullPointerException, so create and getActivity never see null.
     */
    public LicenseDialogFactory(DefaultMainScreenHook activity) {
        if (activity == null) {
            throw new NullPointerException();
        } else {
            this.activity = activity;
        }
    }

    public final AlertDialog create() {
        return DialogFactory.INSTANCE.buildDialog(activity.builder().setMessage(R.string.app_greeting).setNeutralButton(R.string.app_about_view_license, DialogFactory.INSTANCE.createButtonClickListener(new FlushAction(this))));
    }

    @Override
    public final Object apply() {
        return create();
    }

    private final DefaultMainScreenHook activity;

    public DefaultMainScreenHook getActivity() {
        return activity;
    }

    public static final long serialVersionUID = 0;
}
