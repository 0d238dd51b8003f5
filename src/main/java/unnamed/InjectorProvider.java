/*
 * Provider that forwards get() to the delegate held by a shared DelegatingRef, failing until that
 * delegate has been set.
 */
package unnamed;

class InjectorProvider implements InstanceProvider {

    /** The owner */
    final DelegatingRef owner;

    InjectorProvider(DelegatingRef ref) {
        this.owner = ref;
    }

    @Override
    public Object get() {
        // Checks at each call, so the delegate can be set on the owner after this provider is
        // built.
        Checks.checkState(owner.delegate != null,
            "This Provider cannot be used until the Injector has been created.");
        return owner.delegate.get();
    }

    @Override
    public String toString() {
        return "Provider<" + owner.key.getType() + ">";
    }
}
