/*
 * Immutable score record. The seven-argument constructor fixes every value and there are no
 * setters, while the empty constructor leaves every score at 0 and displayName null. A null
 * displayName marks the score as this device's own, and both isLocal and toString rely on that.
 */
package com.renvonix.quadrant.api.device;

import unnamed.SerialAlias;

/**
 * ConfiguredXStream writes this class as deviceScore because it is listed in API_TYPES.
 */
@SerialAlias(name = "deviceScore")
public class DefaultDeviceScore implements DeviceScore {
    private static final long serialVersionUID = 1L;

    private int totalScore;
    private int cpuScore;
    private int memoryScore;
    private int ioScore;
    private int graphics2dScore;
    private int graphics3dScore;
    private String displayName;

    public DefaultDeviceScore() {
    }

    public DefaultDeviceScore(int totalScore, int cpuScore, int memoryScore, int ioScore, int graphics2dScore,
            int graphics3dScore, String displayName) {
        this.totalScore = totalScore;
        this.cpuScore = cpuScore;
        this.memoryScore = memoryScore;
        this.ioScore = ioScore;
        this.graphics2dScore = graphics2dScore;
        this.graphics3dScore = graphics3dScore;
        this.displayName = displayName;
    }

    @Override
    public int getTotalScore() {
        return totalScore;
    }

    @Override
    public int getCpuScore() {
        return cpuScore;
    }

    @Override
    public int getMemoryScore() {
        return memoryScore;
    }

    @Override
    public int getIoScore() {
        return ioScore;
    }

    @Override
    public int getGraphics2dScore() {
        return graphics2dScore;
    }

    @Override
    public int getGraphics3dScore() {
        return graphics3dScore;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Derived, not stored: passing a non-null name to the constructor makes this a reference
     * score.
     */
    @Override
    public boolean isLocal() {
        return displayName == null;
    }

    @Override
    public String toString() {
        // For example, a null displayName with totalScore 1500 gives "local: 1500", and
        // displayName "X" gives "X: 1500".
        return (displayName == null ? "local" : displayName) + ": " + totalScore;
    }
}
