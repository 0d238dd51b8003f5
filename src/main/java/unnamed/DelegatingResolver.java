/*
 * Resolves a key by passing the request straight to the source binding's scoped provider. The
 * error collector is narrowed to the key so failures name it, and no type check is made on the
 * result.
 */
package unnamed;

class DelegatingResolver implements Resolver {
	final InjectorContext owner;
	final Binding3 source;
	final BindingKey key;
	
	DelegatingResolver(InjectorContext owner, Binding3 source, BindingKey key) {
		this.owner = owner;
		this.source = source;
		this.key = key;
	}

	@Override
	public Object resolve(ErrorCollector lookup, ResolutionContext request, Dependency stack) throws LookupException {
		final Object resolved = source.getScopedProvider().resolve(lookup.with((Object) key), request, stack);
		return resolved;
	}

}
