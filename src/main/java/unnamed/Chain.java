package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Elements in order with the mode they run in.
 */
public final class Chain {
    private final RunMode mode;
    private final List<ChainElement> elements;

    Chain(RunMode mode, List<ChainElement> elements) {
        this.mode = mode;
        this.elements = Collections.unmodifiableList(elements);
    }
}
