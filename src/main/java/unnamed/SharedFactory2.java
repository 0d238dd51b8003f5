/*
 * Singleton factory. The static initializer builds the one instance, and the constructor publishes
 * it in instance before registering. newBuilder returns Defaults.INSTANCE.canBuild().
 */
package unnamed;

public final class SharedFactory2 extends AbstractFactory<GenericCollection>  implements SupportMarker<GenericCollection> {

    public static SharedFactory2 instance = null;

    static {
        new SharedFactory2();
    }

    private SharedFactory2() {
        instance = this;
        ClassRegistry.init(this);
        NoOpHandler2.handle(this);
    }

    @Override
    public <A> CanBuild<A, GenericCollection<A>> newBuilder() {
        return Defaults.INSTANCE.canBuild();
    }
}
