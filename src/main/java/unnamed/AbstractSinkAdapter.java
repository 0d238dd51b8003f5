/*
 * Base that keeps an upstream source and a sink in protected fields that subclasses can reassign.
 */
package unnamed;

public abstract class AbstractSinkAdapter {
    protected Upstream source;
    protected Sink sink;

    protected AbstractSinkAdapter(Upstream source, Sink sink) {
        this.source = source;
        this.sink = sink;
    }
}
