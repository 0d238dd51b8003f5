package unnamed;

/**
 * The pass used while the cursor is active: the tree is queued and drawn over what is on screen,
 * with the depth buffer cleared only, so the frame is not wiped.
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
        settings.clear(false, true, false, null);
        camera.apply(settings);
        drawer.apply(handler, camera, cursor);
    }
}
