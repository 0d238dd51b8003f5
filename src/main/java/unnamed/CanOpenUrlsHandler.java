/*
 * Checks whether any activity resolves the intent described by each comma-separated entry in the
 * "urls" parameter, then reports the map of entry to result through ResultReporter to the web
 * view.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;

public final class CanOpenUrlsHandler implements GmsgHandler {
    @Override
    public final void handle(GmsgEvent event, HashMap<String, String> params, WebView webView) {
        String urls = params.get("urls");
        if (urls == null) {
            AdLog.error("Could not get the urls param from canOpenURLs gmsg.");
            return;
        }

        String[] entries = urls.split(",");
        HashMap<String, Boolean> results = new HashMap<>();
        PackageManager packageManager = webView.getContext().getPackageManager();
        int length = entries.length;
        int i = 0;
        while (i < length) {
            // Each entry is "uri" or "uri;action".
            String[] parts = entries[i].split(";", 2);
            // With split limit 2, "tel:1;a;b" gives target "tel:1" and action "a;b"; an entry
            // without a semicolon uses the VIEW action.
            String target = parts[0];
            String action = "android.intent.action.VIEW";
            if (parts.length >= 2) {
                action = parts[1];
            }
            // The result key is the raw, untrimmed entry, action included.
            results.put(entries[i], Boolean.valueOf(packageManager.resolveActivity(new Intent(action, Uri.parse(target)), 65536) != null));
            i++;
        }

        ResultReporter.report(webView, results);
    }

}
