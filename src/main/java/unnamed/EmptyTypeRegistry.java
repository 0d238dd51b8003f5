/*
 * Singleton registry whose static initializer runs the private constructor once, which stores the
 * new object in INSTANCE; builders come from GenericCache.
 */
package unnamed;

public final class EmptyTypeRegistry extends AbstractRegistered<ArrayIterator> {

    /**
     * Null until class initialization runs the constructor, which assigns it.
     */
    public static EmptyTypeRegistry INSTANCE = null;

    static {
        new EmptyTypeRegistry();
    }

    private EmptyTypeRegistry() {
        INSTANCE = this;
    }

    @Override
    public <A> CanBuild<A, ArrayIterator<A>> newBuilder() {
        return GenericCache.INSTANCE.newBuilder();
    }
}
