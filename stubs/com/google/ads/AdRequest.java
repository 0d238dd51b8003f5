/*
 * Stand-in for the AdMob ad request (com.google.ads.AdRequest), which is not rebuilt here. It only
 * keeps the keywords it is given.
 */
package com.google.ads;

import java.util.Set;

public class AdRequest {
    private Set<String> keywords;

    public AdRequest setKeywords(Set<String> keywords) {
        this.keywords = keywords;
        return this;
    }

    public Set<String> getKeywords() {
        return keywords;
    }
}
