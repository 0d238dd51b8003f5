/*
 * Stand-in for the AdMob SDK's URL loader (ad services are not rebuilt here). There is no network
 * use: running it only logs the URL it was given.
 */
package unnamed;

import android.content.Context;

public class UrlLoader implements Runnable {
    private final String url;

    public UrlLoader(String url, Context context) {
        this.url = url;
    }

    @Override
    public void run() {
        AdLog.debug("Not loading ad URL (stand-in): " + url);
    }
}
