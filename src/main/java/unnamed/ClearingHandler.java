package unnamed;

public class ClearingHandler extends ElementList {
    @Override
    public void process(Surface node, Coordinates value, Cursor context) {
        // Clearing first means each process call starts from an empty list before attaching.
        this.items.clear();
        node.attach(this, value, context);
    }

    /** Empties the queue, returning its listeners to their pools. */
    public void clear() {
        flush();
    }
}
