package unnamed;

/**
 * Pool of RangeHandler instances for one ElementList.
 */
final class RangeListenerPool extends ObjectPool2<RangeHandler> {
    private final ElementList owner;

    RangeListenerPool(ElementList owner) {
        this.owner = owner;
    }

    @Override
    protected RangeHandler createInstance() {
        return new RangeHandler(owner);
    }
}
