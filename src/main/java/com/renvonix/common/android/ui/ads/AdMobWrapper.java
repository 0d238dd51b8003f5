/*
 * Implements the ad container over the com.google.ads AdView and AdRequest classes, which are
 * reached only through reflection so the app still runs without them. Both classes are looked up
 * once, when this class is initialized. The container counts as available when the AdView class
 * was found. Keywords given as a whitespace-separated string are parsed into a set and attached to
 * each ad request.
 */
package com.renvonix.common.android.ui.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.AppLogger;
import unnamed.LogProvider;

public class AdMobWrapper extends AdContainer {
    private static final AppLogger log = LogProvider.getLogger(AdMobWrapper.class);
    private static final Class<?> adViewClass = loadClass2("com.google.ads.AdView");
    private static final Class<?> adRequestClass = loadClass2("com.google.ads.AdRequest");
    private String keywordsText;
    /**
     * The parsed form sent with requests; null means no keywords. It has no initializer, so a
     * value set while the superclass constructor runs initAdView survives.
     */
    private Set<String> keywords;

    public AdMobWrapper(Context context) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context);
    }

    public AdMobWrapper(Context context, AttributeSet attrs) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
    }

    static Set<String> parseKeywords(final String keywords) {
        // Splits on runs of whitespace and drops duplicates, so "chess  games chess" gives {chess,
        // games}. Null or empty input gives null, and a leading space adds an empty-string
        // keyword.
        return keywords == null || keywords.length() <= 0 ? null : new HashSet<String>(Arrays.asList(keywords.split("\\s+")));
    }

    @Override
    protected View createAdView(final Context context, final AttributeSet attrs) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        View view;
        if (attrs != null) {
            // With attrs, the XML attributes reach the ad view's own constructor.
            view = (View)adViewClass.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } else {
            view = (View)adViewClass.getConstructor(Context.class).newInstance(context);
        }

        // Makes the ad view fill the container in both directions.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        return view;
    }

    @Override
    protected void loadAd() {
        try {
            Object adRequest = adRequestClass.newInstance();

            if (keywords != null) {
                log.debug("Ad keywords: " + keywords);
                // Looked up on the request's runtime class, taking a Set argument.
                adRequest.getClass().getMethod("setKeywords", Set.class).invoke(adRequest, keywords);
            }

            adViewClass.getMethod("loadAd", adRequestClass).invoke(adView, adRequest);
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside the invoked method,
            // surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setKeywords(final String keywords) {
        keywordsText = keywords;
        log.debug("Ad keywords: " + keywordsText);
        // Only stores the set; the next loadAd sends it.
        this.keywords = parseKeywords(keywords);
    }

    @Override
    protected boolean isAvailable() {
        // Only the AdView class is checked here.
        return adViewClass != null;
    }

    @Override
    protected void destroyAdView() {
        try {
            adViewClass.getMethod("destroy").invoke(adView);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
