package unnamed;

import android.content.Context;

/**
 * Localizes benchmark names through the application's string resources: a name is the key of a
 * string resource (e.g. "benchmark_cpu"); a name without a resource is returned as it is.
 */
public class AndroidPlatform implements Localizer {
    private final Context context;

    @Flagged
    public AndroidPlatform(Context context) {
        this.context = context;
    }

    @Override
    public String translate(String value) {
        int id = context.getResources().getIdentifier(value, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : value;
    }
}
