/*
 * Binding whose value is the instance provider of another binding, with no scope.
 */
package unnamed;

class ProviderKey<T> extends Binding3<InstanceProvider<T>> implements
		ProvidedVisitable<InstanceProvider<T>> {
	final Binding3<T> delegate;

	ProviderKey(Environment module, BindingKey<InstanceProvider<T>> key,
			Enumerable<T> provided) {
		super(module, key, provided.getSource(), providerSource(provided),
				Scope.SCOPE_NONE);
		// The cast requires the provided value to be a Binding3, or construction fails with
		// ClassCastException.
		delegate = (Binding3<T>) provided;
	}

	static <T> Resolver<InstanceProvider<T>> providerSource(
			Enumerable<T> delegate) {
		// The provider is fetched once, while the binding is built, and handed to a FixedResolver.
		final InstanceProvider<T> p = delegate.getProvider();
		return new FixedResolver(p);
	}

	@Override
	public <V> V fold(ElementVisitor<? super InstanceProvider<T>, V> visitor) {
		return visitor.visit(this);
	}

	public BindingKey<? extends T> getProvidedKey() {
		return delegate.getKey();
	}

	@Override
	public String toString() {
		return new ToStringHelper(ProviderBinding.class).add("key", getKey()).add(
				"providedKey", getProvidedKey()).toString();
	}
}
