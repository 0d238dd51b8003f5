package unnamed;

import java.util.Comparator;

/**
 * Orders scored items by descending score. Among equal scores, items that are not secondary come
 * before secondary ones, and items tied on both count as equal.
 */
final class ScoreComparator implements Comparator<ScoredItem> {
    @Override
    public int compare(ScoredItem left, ScoredItem right) {
        double leftScore = left.score();
        // The arguments are swapped for descending order: left 0.9 and right 0.5 give
        // Double.compare(0.5, 0.9) = -1, so left sorts first.
        int result = Double.compare(right.score(), leftScore);
        if (result == 0) {
            if (left.isSecondary() && !right.isSecondary()) {
                result = 1;
            } else if (right.isSecondary() && !left.isSecondary()) {
                result = -1;
            } else {
                result = left.id().equals(right.id()) ? 0 : 0;
            }
        }
        return result;
    }
}
