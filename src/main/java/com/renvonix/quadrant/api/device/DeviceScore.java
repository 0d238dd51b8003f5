package com.renvonix.quadrant.api.device;

import java.io.Serializable;

/**
 * Scores of one device: the total and one per benchmark group.
 */
public interface DeviceScore extends Serializable {
    int getTotalScore();

    int getCpuScore();

    int getMemoryScore();

    int getIoScore();

    int getGraphics2dScore();

    int getGraphics3dScore();

    /** The device label; null for the score of this device. */
    String getDisplayName();

    /** Whether this is the score of this device rather than a reference device's. */
    boolean isLocal();
}
