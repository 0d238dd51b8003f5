/*
 * Stand-in for the AdMob ad view (com.google.ads.AdView), which is not rebuilt here. AdMobWrapper
 * loads it by reflection; this one only shows a plain placeholder text and loads nothing.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setText("Ad placeholder" + (request.getKeywords() == null ? "" : " " + request.getKeywords()));
    }

    public void destroy() {
        setText(null);
    }
}
