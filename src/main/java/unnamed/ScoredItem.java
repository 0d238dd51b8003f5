package unnamed;

/**
 * An item with a score, sorted by {@link ScoreComparator}.
 */
interface ScoredItem {
    double score();

    boolean isSecondary();

    Object id();
}
