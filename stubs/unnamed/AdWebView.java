/*
 * Stand-in for the AdMob SDK's ad web view (ad services are not rebuilt here): a plain WebView whose
 * close() stops loading and hides it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }

    public void close() {
        stopLoading();
        setVisibility(View.GONE);
    }
}
