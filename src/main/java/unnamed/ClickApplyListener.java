/*
 * Adapts a Filter into a dialog click listener, so any button press runs apply, whatever the which
 * argument is.
 */
package unnamed;

import android.content.DialogInterface;

public final class ClickApplyListener implements DialogInterface.OnClickListener {
    private final Filter action;

    public ClickApplyListener(Filter f) {
        this.action = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.apply();
    }
}
