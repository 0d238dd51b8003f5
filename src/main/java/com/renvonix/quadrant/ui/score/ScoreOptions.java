/*
 * Serializable option holder carried as an intent extra; the no-argument constructor sets the flag
 * to false.
 */
package com.renvonix.quadrant.ui.score;

import java.io.Serializable;

public class ScoreOptions implements Serializable {
    private final boolean flag;

    public ScoreOptions(boolean flag) {
        this.flag = flag;
    }

    public ScoreOptions() {
        this(false);
    }

    public boolean getFlag() {
        return this.flag;
    }
}
