package unnamed;

class ProviderKey<T> extends Binding3<Provided<T>> implements
		ProvidedVisitable<Provided<T>> {
	final Binding3<T> delegate;

	ProviderKey(Module module, Key<Provided<T>> key,
			Enumerable<T> provided) {
		super(module, key, provided.source(), providerSource(provided),
				Scope.SCOPE_NONE);
		// Assumes provided is a Binding3; any other type throws ClassCastException.
		delegate = (Binding3<T>) provided;
	}

	static <T> Resolver<Provided<T>> providerSource(
			Enumerable<T> delegate) {
		// p is obtained once, at construction, and handed to FixedResolver.
		final Provided<T> p = delegate.iterator();
		return new FixedResolver(p);
	}

	@Override
	public <V> V accept(ElementVisitor<? super Provided<T>, V> visitor) {
		return visitor.visit(this);
	}

	public Key<? extends T> getProvidedKey() {
		return delegate.getKey();
	}

	@Override
	public String toString() {
		return new Describer(ProviderBinding.class).add("key", getKey()).add(
				"providedKey", getProvidedKey()).toString();
	}
}
