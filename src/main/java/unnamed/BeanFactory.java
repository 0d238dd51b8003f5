/*
 * Singleton whose private constructor, run by the static initializer, sets INSTANCE; createFactory
 * wraps it in a new RequestAdapter, and newBuilder returns a new ArrayBuffer on every call.
 */
package unnamed;

public final class BeanFactory extends AbstractRegistered<Collector> {

    public static BeanFactory INSTANCE = null;

    public <A> CanBuildFrom<Collector<?>, A, Collector<A>> createFactory() {
        return new RequestAdapter<>(this);
    }

    @Override
    public <A> CanBuild<A, Collector<A>> newBuilder() {
        return (CanBuild) new ArrayBuffer<A>();
    }

    static {
        new BeanFactory();
    }

    private BeanFactory() {
        INSTANCE = this;
    }
}
