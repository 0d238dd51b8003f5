package unnamed;

/**
 * Pool of OwnedListener instances for one ElementList.
 */
final class PointListenerPool extends ObjectPool2<OwnedListener> {
    private final ElementList owner;

    PointListenerPool(ElementList owner) {
        this.owner = owner;
    }

    @Override
    protected OwnedListener createInstance() {
        return new OwnedListener(owner);
    }
}
