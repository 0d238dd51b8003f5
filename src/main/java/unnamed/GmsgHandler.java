/*
 * Contract for handlers given an event, its string parameters and a WebView.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

public interface GmsgHandler {
    void handle(GmsgEvent gmsgEvent, HashMap<String, String> hashMap, WebView webView);
}
