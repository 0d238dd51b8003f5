/*
 * An object pool whose new instances are ElementListHandler objects bound to the owner list given
 * at construction.
 */
package unnamed;

/**
 * Pool of ElementListHandler instances for one ElementList.
 */
final class EntryListenerPool extends ObjectPool2<ElementListHandler> {
    private final ElementList owner;

    EntryListenerPool(ElementList owner) {
        this.owner = owner;
    }

    @Override
    protected ElementListHandler createInstance() {
        return new ElementListHandler(owner);
    }
}
