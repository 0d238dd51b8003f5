/*
 * Ranks a score by copying the fixed reference list, adding the score and sorting the copy with
 * the shared DeviceScoreComparator.
 */
package unnamed;

import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.api.device.DeviceScoreComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ranks a score among a fixed list of reference devices' scores.
 */
public class StaticDeviceScoreRanker implements DeviceScoreRanker {
    private final List<? extends DeviceScore> references;

    public StaticDeviceScoreRanker(List<? extends DeviceScore> references) {
        this.references = references;
    }

    @Override
    public List<DeviceScore> rank(DeviceScore score) {
        // Sorting a copy leaves the references unchanged between calls. Each ranking therefore
        // holds the references plus only this call's score.
        List<DeviceScore> ranking = new ArrayList<>(references);
        ranking.add(score);
        Collections.sort(ranking, DeviceScoreComparator.getInstance());
        return ranking;
    }
}
