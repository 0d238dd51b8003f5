package com.renvonix.quadrant.api.score;

import com.renvonix.quadrant.api.device.DeviceScore;

import unnamed.SerialAlias;

/**
 * Response to a posted result: the score the server computed for it.
 */
@SerialAlias(name = "AndroidBenchmarkScoreRS")
public class AndroidBenchmarkScoreRS {
    private DeviceScore score;

    protected AndroidBenchmarkScoreRS() {
    }

    public AndroidBenchmarkScoreRS(DeviceScore score) {
        this.score = score;
    }

    public DeviceScore getScore() {
        return score;
    }
}
