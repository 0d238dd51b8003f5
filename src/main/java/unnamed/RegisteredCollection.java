/*
 * Factory base that registers every new instance with ClassRegistry and returns the inherited
 * empty value as a Container.
 */
package unnamed;

abstract public class RegisteredCollection<CC extends Container<Object>>
        extends AbstractFactory<CC>
        implements SupportMarker<CC> {

    public RegisteredCollection() {
        ClassRegistry.register(this);
    }

    public Container asContainer() {
        return (Container) super.empty();
    }

}
