package unnamed;

import android.util.Log;

/**
 * Debug output of the injection layer, written only when the tag's debug level is loggable.
 */
public final class DebugLog {
    private static final String TAG = "Injection";

    private DebugLog() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
