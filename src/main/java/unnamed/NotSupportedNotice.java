/*
 * Instead of launching a custom benchmark, shows an information dialog saying custom benchmarks
 * are not supported, with an OK button that has no listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.renvonix.quadrant.ui.standard.R;

public class NotSupportedNotice implements CustomBenchmarkLauncher {
    @Flagged
    private final Context context = null;

    private Context getContext() {
        return context;
    }

    @Override
    public void launch() {
        DialogFactory.INSTANCE.buildDialog(new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_information)
                .setMessage(R.string.benchmark_custom_not_supported)
                .setPositiveButton(R.string.button_ok, null)
                .setIcon(android.R.drawable.ic_dialog_info));
    }
}
