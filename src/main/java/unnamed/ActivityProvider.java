/*
 * Supplies the current Activity by casting the injected Context; a Context that is not an Activity
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

@SingleInstance
public class ActivityProvider implements InstanceProvider<Activity> {
    @Flagged InstanceProvider<Context> contextProvider;

    @Override
    public Activity get() {
        Context context = contextProvider.get();
        return (Activity) context;
    }

}
