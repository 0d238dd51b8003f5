/*
 * Resolves a binding by asking the source binding's scoped provider for an InstanceProvider,
 * calling it, and checking the instance against expectedType. Failures are recorded in a collector
 * scoped to the key.
 */
package unnamed;

class CastingResolver implements Resolver {
	final InjectorContext owner;
	final BindingKey key;
	final Binding3 source;
	final Class expectedType;
	final Class targetType;
	
	CastingResolver(InjectorContext owner, BindingKey key, 
			Binding3 source, 
			Class expectedType, Class targetType) 
	{
		this.owner = owner;
		this.key = key;
		this.source = source;
		this.expectedType = expectedType;
		this.targetType = targetType;
	}

	@Override
	public Object resolve(ErrorCollector lookup, ResolutionContext request, Dependency stack) throws LookupException {
		final ErrorCollector scoped = lookup.with((Object) key);
		final InstanceProvider deferred = (InstanceProvider) source.getScopedProvider().resolve(scoped, request, stack);
		try {
			final Object raw = deferred.get();
			// A null instance is returned unchecked, since there is nothing to test against the
			// type.
			if (raw == null) {
				return null;
			}
			else if (expectedType.isInstance(raw)) {
				return raw;
			}
			else {
				// A non-null value of the wrong type becomes a type-mismatch error naming
				// targetType and expectedType.
				throw scoped.typeMismatch(targetType, expectedType).toException();
			}
		}
		catch (RuntimeException e) {
			// A runtime exception from the provider is recorded together with the key and rethrown
			// as a lookup failure.
			throw scoped.with(e).toException();
		}
	}
}
