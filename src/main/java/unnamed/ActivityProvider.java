package unnamed;

import android.app.Activity;
import android.content.Context;

@Singleton
public class ActivityProvider implements Provider<Activity> {
    @Flagged Provider<Context> contextProvider;

    @Override
    public Activity get() {
        Context context = contextProvider.get();
        // Throws ClassCastException when the context is not an Activity.
        return (Activity) context;
    }

}
