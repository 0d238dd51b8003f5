package unnamed;

class DeferredValue implements Deferred {
	final InjectorContext owner;
	final DependencyStack stack; 
    final Resolver resolver;

	DeferredValue(InjectorContext owner, 
			DependencyStack stack,
			Resolver s
    )
    {
    	this.owner = owner;
    	this.stack = stack;
    	this.resolver = s;
    }

	@Override
	public Object get() {
		// Each get starts a fresh Lookup on the same stack.
		final Lookup lookup = new Lookup(stack);
		try {
			final Object ret = owner.invoke(new ResultCallable(this, lookup));
			// Depth resets to 0 only on success.
			lookup.setDepth(0);
			return ret;
		}
		catch (LookupException e) {
            // A lookup failure is reported as ProvisionFailure built with its reason.
            throw new ProvisionFailure(lookup.with(e.getReason()).build());
		}
	}

	@Override
	public String toString() {
		return resolver.toString();
	}
}
