package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Greets the user once the main menu is set: LicenseDialogFactory's dialog, whose button shows
 * the licence.
 */
public class DefaultMainScreenHook implements MainScreenHook {
    @Flagged
    private Context context;

    @Flagged
    private Action license;

    @Override
    public void onMenuReady() {
        new LicenseDialogFactory(this).create();
    }

    public AlertDialog.Builder builder() {
        return new AlertDialog.Builder(context);
    }

    public Action getLicense() {
        return license;
    }
}
