package unnamed;

/**
 * Receives the pair of ints a {@link CallVisitor} forwards.
 */
interface CallTarget {
    void onBranch(int first, int second);

    void onCenter(int first, int second);

    void onPrimary(int first, int second);

    void onEnd(int first, int second);
}
