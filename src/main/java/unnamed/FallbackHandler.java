package unnamed;

/**
 * The pass used while the cursor is active: the tree is queued, the colour and depth buffers are
 * cleared (to the cursor's colour, if it holds one) and the tree is drawn from the camera.
 */
public final class FallbackHandler extends BaseHandler {
    private final SecondaryHandler drawer;

    protected FallbackHandler(StoreProvider renderer) {
        super(renderer, new ClearingHandler());
        this.drawer = new SecondaryHandler(renderer);
    }

    @Override
    public void process(Surface root, Coordinates camera, Cursor cursor) {
        handler.clear();
        handler.process(root, camera, cursor);
        settings.clear(true, true, false, cursor.getHandle());
        camera.apply(settings);
        drawer.apply(handler, camera, cursor);
    }
}
