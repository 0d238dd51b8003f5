package unnamed;

import android.util.Log;

/**
 * Static logging to the Android log under one tag; messages are String.format patterns.
 */
final class Logger {
    static final String TAG = "unnamed";

    private Logger() {
    }

    static int warn(String format, Object... args) {
        return Log.w(TAG, args.length > 0 ? String.format(format, args) : format);
    }

    static int error(Throwable t) {
        return Log.e(TAG, Log.getStackTraceString(t));
    }
}
