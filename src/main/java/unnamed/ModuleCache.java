package unnamed;

/**
 * Lets a block stop a traversal early: {@link #doBreak()} inside {@link #breakable(Filter)} leaves
 * the block.
 */
public final class ModuleCache {
    private final BreakSignal signal = new BreakSignal();

    private static final class BreakSignal extends RuntimeException {
        BreakSignal() {
            super(null, null, false, false);
        }
    }
}
