/*
 * Runs a host activity's base creation step, then hides its window title.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public abstract class ActivityHelper
{
	public static void prepare( final HostActivity activity )
	{
	}
	public static void prepareWindow( final HostActivity activity, final Bundle state )
	{
		// The host must also be an Activity, or the cast below throws.
		activity.superOnCreate( state );
		( (Activity) activity ).requestWindowFeature( Window.FEATURE_NO_TITLE );
	}
}
