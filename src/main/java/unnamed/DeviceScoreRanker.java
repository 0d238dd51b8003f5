package unnamed;

import com.renvonix.quadrant.api.device.DeviceScore;

import java.util.List;

/**
 * Places a device's score among the scores it is compared with.
 */
public interface DeviceScoreRanker {
    /**
     * The compared scores together with the given one, highest total first.
     */
    List<DeviceScore> rank(DeviceScore score);
}
