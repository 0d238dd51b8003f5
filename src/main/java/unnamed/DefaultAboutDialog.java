package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.renvonix.quadrant.ui.standard.R;

/**
 * The About dialog: the text AboutInfo builds, a button that shows the licence and one that
 * closes the dialog.
 */
public class DefaultAboutDialog implements AboutDialog {
    @Flagged
    private Context context;

    @Flagged
    private AboutInfo info;

    @Override
    public void show() {
        DialogFactory.INSTANCE.buildDialog(new AlertDialog.Builder(context)
                .setTitle(R.string.app_about)
                .setMessage(info.buildAboutText())
                .setNeutralButton(R.string.app_about_view_license, (dialog, which) -> info.refresh())
                .setPositiveButton(R.string.button_close, null)
                .setIcon(android.R.drawable.ic_dialog_info));
    }
}
