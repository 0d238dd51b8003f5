package unnamed;

/**
 * Makes the provider that builds instances through one constructor.
 */
interface ProxyFactory<T> {
    /**
     * A provider that resolves the constructor's parameters, calls it and injects the members of
     * the new instance.
     */
    InstanceProvider<T> create(Binding2<?>[] parameters, MembersBinding<T> members);
}
