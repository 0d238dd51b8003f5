/*
 * Closes the given web view when it is an AdWebView and otherwise only logs a warning; the event
 * and parameters are not read.
 */
package unnamed;

import android.webkit.WebView;

import java.util.HashMap;

public final class WebViewCloseHandler implements GmsgHandler {
	@Override
	public final void handle(GmsgEvent event, HashMap<String, String> params, WebView webView) {
		if (webView instanceof AdWebView) {
			((AdWebView) webView).close();
		} else {
			AdLog.warn("Trying to close WebView that isn't an AdWebView");
		}
	}
}
