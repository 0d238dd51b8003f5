/*
 * Provider for one pre-built instance whose members injection is coordinated with an
 * InitializationState. Once the owner's ready count reaches zero, every caller gets the instance
 * directly; other threads wait until then, and the creating thread injects the instance at most
 * once. initialize must run before get on the creating thread, because it fills the binding that
 * injection uses.
 */
package unnamed;

class ScopedProvider<T> implements ThrowingFunction<T> {
    private MembersBinding<T> binding;
    final InitializationState owner;
    private final InjectorCore scope;
    private final T instance;
    private final Object source;

    public ScopedProvider(InitializationState owner, InjectorCore scope, Object instance, Object source) {
        this.owner = owner;
        this.scope = scope;
        this.instance = Checks.checkNotNull(instance, "instance");
        this.source = Checks.checkNotNull(source, "source");
    }

    @Override
    public T get(ErrorCollector errors) throws LookupException {
        if (owner.ready.getCount() == 0)  {
            return instance;
        } else if (Thread.currentThread() != owner.creatingThread) {
            // other threads wait until initialization has finished
            try {
                owner.ready.await();
                return instance;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } else {    	
			// on the initializing thread, inject the instance once if it is still pending
			if (owner.pendingInjection.remove(instance) != null) {
                // The entry was removed from pendingInjection before injecting, so a re-entrant
                // get for the same instance skips injection and returns the instance as is.
                binding.injectAndNotify(instance, errors.withSource(source));
            }
	        return instance;
        }
    }

    public void initialize(ErrorCollector errors) throws LookupException {
        GenericType key = GenericType.get(instance.getClass());
        binding = scope.membersInjectors.get(key, errors.withSource(source));
    }

    @Override
    public String toString() {
        return instance.toString();
    }

}
