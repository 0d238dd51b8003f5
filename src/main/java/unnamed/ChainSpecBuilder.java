/*
 * Accumulates a run mode and elements across chained calls, then builds a Chain from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a mode and elements for a {@link Chain}.
 */
public final class ChainSpecBuilder {
    private RunMode mode;
    private final List<ChainElement> elements = new ArrayList<ChainElement>();

    public ChainSpecBuilder withMode(RunMode mode) {
        this.mode = mode;
        return this;
    }

    public ChainSpecBuilder withAll(Iterable<? extends ChainElement> of) {
        for (ChainElement element : of) {
            elements.add(element);
        }
        return this;
    }

    /**
     * The list is copied, so later withAll calls do not change a Chain already built.
     */
    public Chain build() {
        return new Chain(mode, new ArrayList<ChainElement>(elements));
    }
}
