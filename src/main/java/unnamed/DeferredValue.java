package unnamed;

class DeferredValue implements InstanceProvider {
	final InjectorContext owner;
	final Dependency<?> context;
    final Resolver resolver;

	DeferredValue(InjectorContext owner, 
			Dependency<?> stack,
			Resolver s
    )
    {
    	this.owner = owner;
    	this.context = stack;
    	this.resolver = s;
    }

	@Override
	public Object get() {
		// Each get starts a fresh Lookup on the same stack.
		final ErrorCollector lookup = new ErrorCollector(context);
		try {
			final Object ret = owner.invoke(new ResultCallable(this, lookup));
			// Failures the call recorded without throwing are thrown here.
			lookup.throwIfNewErrors(0);
			return ret;
		}
		catch (LookupException e) {
            // A lookup failure is reported as ProvisionException built with its reason.
            throw new ProvisionException(lookup.merge(e.getReason()).getFailures());
		}
	}

	@Override
	public String toString() {
		return resolver.toString();
	}
}
