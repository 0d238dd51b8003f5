/*
 * Holds the intent extra keys "score" and "extra" in one instance, which the static block creates
 * and the constructor publishes through instance.
 */
package com.renvonix.quadrant.ui.score;

public final class ScoreIntentKeys {
    public static ScoreIntentKeys instance;
    private final String extraKey = "extra";
    private final String scoreKey = "score";

    static {
        new ScoreIntentKeys();
    }

    private ScoreIntentKeys() {
        instance = this;
    }

    public String getScoreKey() {
        return this.scoreKey;
    }

    public String getExtraKey() {
        return this.extraKey;
    }
}
