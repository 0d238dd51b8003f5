/*
 * Stand-in for the AdMob SDK helper that hands a gmsg's results back to the ad page (ad services are
 * not rebuilt here): it only logs the results.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Map;

final class ResultReporter {
    private ResultReporter() {
    }

    static void report(WebView webView, Map<String, Boolean> results) {
        AdLog.debug("gmsg results (stand-in, not sent to the page): " + results);
    }
}
