/*
 * Adapts a Filter into a dialog cancel listener, so cancelling the dialog runs the filter's
 * no-argument apply.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelApplyListener implements DialogInterface.OnCancelListener {
    private final Filter action;

    public CancelApplyListener(Filter f) {
        this.action = f;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        action.apply();
    }
}
