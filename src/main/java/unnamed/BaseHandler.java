package unnamed;

/**
 * Base of a render pass of a render system: the surfaces of the tree are queued in handler, then
 * drawn; settings is the render system the pass draws with.
 */
public abstract class BaseHandler implements Handler {
    protected final ClearingHandler handler;
    protected final StoreProvider settings;

    protected BaseHandler(StoreProvider settings, ClearingHandler handler) {
        this.settings = settings;
        this.handler = handler;
    }
}
