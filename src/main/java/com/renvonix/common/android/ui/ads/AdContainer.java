/*
 * A LinearLayout that hosts one ad view supplied by a subclass, and does nothing when the subclass
 * reports that the ad runtime is missing. Construction builds the view through createAdView, loads
 * a first ad when a keywords attribute is present, then adds and shows the view. After that,
 * refresh reloads at most once per interval and destroy releases the view. The abstract hooks run
 * from this constructor, before subclass field initializers.
 */
package com.renvonix.common.android.ui.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppLogger;
import unnamed.LogProvider;

public abstract class AdContainer extends LinearLayout {
    private static final AppLogger log = LogProvider.getLogger(AdContainer.class);
    /**
     * Static, so the availability line is logged only by the first instance in the process built
     * with an AttributeSet.
     */
    private static boolean runtimeLogged = false;

    protected View adView;
    /**
     * The minimum gap between reloads, in milliseconds; 60000 is one minute.
     */
    private long refreshIntervalMs = 60000;
    /**
     * Set when the instance is built, so the first refresh waits a full interval even if no ad has
     * loaded yet.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    protected AdContainer(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context);
        initAdView(context, null);
    }

    protected AdContainer(Context context, AttributeSet attrs) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);

        if (!runtimeLogged) {
            log.info("Ad runtime in the build: " + isAvailable());
            runtimeLogged = true;
        }

        initAdView(context, attrs);
    }

    protected static Class<?> loadClass2(String fqn) {
        Class<?> cl = null;

        try {
            // Returns null instead of throwing when the class is absent, so subclasses can test
            // availability with a null check.
            cl = AdContainer.class.getClassLoader().loadClass(fqn);
        } catch (ClassNotFoundException e) {
            // do nothing here
        }

        return cl;
    }

    public void refresh() {
        if (isAvailable()) {
            log.debug("Attempting to refresh an ad");
            long now = System.currentTimeMillis();

            // Strictly greater than the interval. If the view was built at t=0, calls at 30000 and
            // at 60000 do nothing. A call at 60001 loads an ad and restarts the clock from 60001.
            if (now - lastRefreshTime > refreshIntervalMs) {
                log.debug("Refreshing an ad");
                loadAd();
                lastRefreshTime = now;
            }
        }
    }

    protected void initAdView(Context context, AttributeSet attrs) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // When the runtime is unavailable, nothing is added and visibility is left as it was.
        if (isAvailable()) {
            // create the ad view
            adView = createAdView(context, attrs);

            // refresh the ad
            String keywords = attrs != null ? attrs.getAttributeValue(null, "keywords") : null;

            // Without a keywords attribute no ad is loaded here; the view is still added, and its
            // first load comes from refresh.
            if (keywords != null && keywords.length() > 0) {
                setKeywords(keywords);
                loadAd();
            }

            addView(adView);
            setVisibility(VISIBLE);
        }
    }

    protected abstract View createAdView(Context context, AttributeSet attrs) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    protected abstract void loadAd();

    public abstract void setKeywords(String keywords);

    protected abstract boolean isAvailable();

    public void destroy() {
        if (isAvailable()) {
            destroyAdView();
        }
    }

    protected abstract void destroyAdView();
}
