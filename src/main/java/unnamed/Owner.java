package unnamed;

import java.io.PrintWriter;

/**
 * Output with a writer that can be flushed and a state that can be invalidated.
 */
public abstract class Owner {
    final PrintWriter writer;

    protected Owner(PrintWriter writer) {
        this.writer = writer;
    }

    public abstract void invalidate();
}
