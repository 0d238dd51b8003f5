/*
 * Builds Android alert dialogs and their listeners for error, warning and close prompts. The error
 * and warning builders set a title string and the platform alert icon; createButtonDialogBuilder
 * adds a positive button to an error builder, and createCloseDialog wires that button to finish
 * the activity. buildDialog creates and shows a builder's dialog, then hands its message view to
 * LinkMovementEnabler. The single instance is created in the static initializer and published
 * through INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.renvonix.quadrant.ui.standard.R;

public final class DialogFactory {
    public static DialogFactory INSTANCE;

    public AlertDialog.Builder createCloseDialog(Activity activity) {
        return this.createButtonDialogBuilder(activity, R.string.button_close, this.createButtonClickListener(new FinishActivityAction(activity)));
    }

    public AlertDialog.Builder createErrorDialogBuilder(Context context) {
        return new AlertDialog.Builder(context).setTitle(R.string.dialog_error).setIcon(android.R.drawable.ic_dialog_alert);
    }

    public AlertDialog.Builder createButtonDialogBuilder(Context context, int buttonResId, DialogInterface.OnClickListener clickListener) {
        return this.createErrorDialogBuilder(context).setPositiveButton(buttonResId, clickListener);
    }

    public AlertDialog buildDialog(AlertDialog.Builder builder) {
        return this.showDialog(builder.create());
    }

    public AlertDialog showDialog(AlertDialog alertDialog) {
        alertDialog.show();
        // The message view is looked up after show(), when the dialog's content views have been
        // created; the wrapper applies LinkMovementEnabler to that view.
        OptionalFactory.INSTANCE.wrap((TextView) alertDialog.findViewById(android.R.id.message)).foreach(new LinkMovementEnabler());
        return alertDialog;
    }

    public DialogInterface.OnClickListener createButtonClickListener(Filter<Object> action) {
        return new ClickApplyListener(action);
    }

    public AlertDialog.Builder createWarningDialogBuilder(Context context) {
        return new AlertDialog.Builder(context).setTitle(R.string.dialog_warning).setIcon(android.R.drawable.ic_dialog_alert);
    }

    public View.OnClickListener createViewClickListener(Filter<Object> action) {
        return new ViewClickListener(action);
    }

    public DialogInterface.OnCancelListener createCancelListener(Filter<Object> action) {
        return new CancelApplyListener(action);
    }

    private DialogFactory() {
        INSTANCE = this;
    }

    static {
        new DialogFactory();
    }
}
