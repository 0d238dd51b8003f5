/*
 * Stand-in for the AdMob SDK's log helper (ad services are not rebuilt here): writes to the Android
 * log under the tag "Ads".
 */
package unnamed;

import android.util.Log;

final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    static void error(String message) {
        Log.e(TAG, message);
    }

    static void warn(String message) {
        Log.w(TAG, message);
    }

    static void debug(String message) {
        Log.d(TAG, message);
    }
}
