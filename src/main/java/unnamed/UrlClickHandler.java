/*
 * Loads the URL in the "u" parameter on a new thread using the application context, with no
 * listener notification; a missing parameter logs an error and loads nothing.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

public final class UrlClickHandler implements GmsgHandler {
    @Override
    public final void handle(GmsgEvent event, HashMap<String, String> hashMap, WebView webView) {
        String url = hashMap.get("u");
        if (url == null) {
            AdLog.error("Could not get URL from click gmsg.");
            return;
        }

        UrlLoader loader = new UrlLoader(url, webView.getContext().getApplicationContext());
        new Thread(loader).start();
    }

}
