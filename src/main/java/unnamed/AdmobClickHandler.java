/*
 * Handles a click message: reads the URL from the "u" parameter, tells the event's listener about
 * the click when the URL's host ends in ".admob.com", then loads the URL on a new thread whether
 * or not there is a listener.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Locale;

public final class AdmobClickHandler implements GmsgHandler {
    @Override
    public final void handle(GmsgEvent event, HashMap<String, String> hashMap, WebView webView) {
        String url = hashMap.get("u");
        if (url == null) {
            AdLog.error("Could not get URL from click gmsg.");
            return;
        }

        AdmobListener admobListener = event.getListener();
        if (admobListener != null) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host != null && host.toLowerCase(Locale.US).endsWith(".admob.com")) {
                String clickPath = null;
                String path = uri.getPath();
                if (path != null) {
                    // For the path "/x/y/z" the split gives ["", "x", "y", "z"], so clickPath is
                    // "y/z"; shorter paths leave it null, and notifyClick still runs.
                    String[] segments = path.split("/");
                    if (segments.length >= 4) {
                        clickPath = segments[2] + "/" + segments[3];
                    }
                }
                admobListener.notifyClick(clickPath);
            }
        }
        UrlLoader loader = new UrlLoader(url, webView.getContext().getApplicationContext());
        new Thread(loader).start();
    }

}
