/*
 * Base for one series of the benchmark chart: a subclass supplies computeScore for a DeviceScore.
 * The item's label is translated through the presenter's resources on first use and then cached.
 * getScore and formatScore both call computeScore again each time, without caching.
 */
package com.renvonix.quadrant.ui.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.Unit;

public abstract class ScoreItem {
    public final BenchmarkScorePresenter screen;

    private String cachedLabel;

    private final String label;

    private final boolean isHidden;

    /**
     * Bit 1 marks cachedLabel as filled; volatile for the unlocked first check in getLabel.
     */
    public volatile int flags;

    public int getScore(DeviceScore score) {
        return this.computeScore(score);
    }

    public String getLabel() {
        if (((this.flags & 1) == 0)) {
            synchronized (this) {
                if (((this.flags & 1) == 0)) {
                    // Without resources, the raw label key is used unchanged. The result is cached
                    // either way, so resources injected later don't change an already-read label.
                    this.cachedLabel = this.getScreen().getResources() == null ? this.label : this.getScreen().getResources().translate(this.label);
                    this.flags |= 1;
                }
                Unit unit = Unit.INSTANCE;
            }
        }

        return this.cachedLabel;
    }

    public abstract int computeScore(DeviceScore score);

    public BenchmarkScorePresenter getScreen() {
        return this.screen;
    }

    public String formatScore(DeviceScore score) {
        return String.valueOf(this.computeScore(score));
    }

    public ScoreItem(BenchmarkScorePresenter screen, String label) {
        this(screen, label, false);
    }

    public ScoreItem(BenchmarkScorePresenter screen, String label, boolean isHidden) {
        super();
        this.label = label;
        this.isHidden = isHidden;
        // A null screen throws here, because getLabel reaches the resources through it.
        if (screen == null) {
            throw new NullPointerException();
        }
        this.screen = screen;
    }
}
