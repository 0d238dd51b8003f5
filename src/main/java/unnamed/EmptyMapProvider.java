/*
 * Singleton, created by the static initializer through a constructor that sets INSTANCE, whose
 * createContainer, newMap and getPairType all return the shared ComponentRegistry.instance cast to
 * the requested types.
 */
package unnamed;

public final class EmptyMapProvider extends TypedCollection {

    public static EmptyMapProvider INSTANCE = null;

    static {
        new EmptyMapProvider();
    }

    @Override
    public Bijection createContainer() {
        return this.newMap();
    }

    public <A, B> Bijection<A, B> newMap() {
        return (Bijection<A, B>) ComponentRegistry.instance;
    }

    public PairType getPairType() {
        return this.newMap();
    }

    private EmptyMapProvider() {
        INSTANCE = this;
    }
}
