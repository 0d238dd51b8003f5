package unnamed;

/**
 * Base of writers whose element names go through a name transform.
 */
public abstract class StringProcessorBase implements HierarchicalWriter {
    private final StringTransform transform;

    protected StringProcessorBase(StringTransform transform) {
        this.transform = Checks.notNull(transform);
    }

    /** The element name as written. */
    protected String encodeNode(String name) {
        return transform.encodeNode(name);
    }

    @Override
    public HierarchicalWriter getParent() {
        return this;
    }
}
