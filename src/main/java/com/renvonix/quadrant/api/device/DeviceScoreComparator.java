/*
 * Stateless comparator shared through a single instance; it reads only getTotalScore.
 */
package com.renvonix.quadrant.api.device;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders scores by total, highest first.
 */
public final class DeviceScoreComparator implements Comparator<DeviceScore>, Serializable {
    private static final long serialVersionUID = 1L;
    private static final DeviceScoreComparator INSTANCE = new DeviceScoreComparator();

    private DeviceScoreComparator() {
    }

    public static DeviceScoreComparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(DeviceScore a, DeviceScore b) {
        // The arguments are swapped to sort in descending order. Totals 900 and 1200 sort with
        // 1200 first; equal totals give 0, so a stable sort keeps their order.
        return Integer.compare(b.getTotalScore(), a.getTotalScore());
    }
}
