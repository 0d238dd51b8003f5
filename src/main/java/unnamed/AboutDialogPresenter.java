/*
 * Builds an information dialog whose title is the license string resource and whose message is the
 * text returned by the LicenseReader's readLicense, with one close button and the platform info
 * icon. The builder takes its context from setContext, so that must be called before execute.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.renvonix.quadrant.util.ContextAware;
import com.renvonix.quadrant.util.Injector;

public class AboutDialogPresenter implements Action, ContextAware
{
	@Flagged
	private Context context;

	@Flagged
	private final LicenseReader aboutInfo;

	public AboutDialogPresenter()
	{
		Injector.inject(this);
		aboutInfo = null;
	}

	private LicenseReader getInfo()
	{
		return aboutInfo;
	}

	@Override
	public Context getContext()
	{
		return context;
	}

	@Override
	public void setContext(Context context)
	{
		this.context = context;
	}
	
	@Override
	public void execute()
	{
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
		AlertDialog.Builder cairo = dialogBuilder.setTitle(com.renvonix.quadrant.ui.standard.R.string.app_about_license)
		    .setMessage(getInfo().readLicense())
		    .setPositiveButton(com.renvonix.quadrant.ui.standard.R.string.button_close, null)
		    .setIcon(android.R.drawable.ic_dialog_info);
		// The configured builder is handed to DialogFactory instead of being shown here; the close
		// button has no listener of its own.
		DialogFactory.INSTANCE.buildDialog(cairo);
	}
}
