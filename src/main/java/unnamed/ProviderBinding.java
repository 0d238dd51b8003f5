/*
 * A binding whose target is the key of a value provider, held in provider2 next to the key, source
 * and scope kept by Binding3. fold hands the binding to the visitor's visit method. withScope
 * returns a new binding with the same source, key and provider key but another scope, leaving this
 * one unchanged.
 */
package unnamed;

/**
 * A binding whose target is the key of a provider.
 * 
 */
public final class ProviderBinding<T> extends Binding3<T> implements ProviderLinkedBinding<T>
{
	final BindingKey<? extends ValueProvider<? extends T>> provider2;

	ProviderBinding(Object source, BindingKey<T> key, Scope scope, BindingKey<? extends ValueProvider<? extends T>> provider2)
	{
		super(source, key, scope);
		
		this.provider2 = provider2;
	}

	public ProviderBinding(Environment parent,
	                       BindingKey<T> key,
	                       Object source,
	                       Resolver<? extends T> resolver,
	                       Scope scope,
	                       BindingKey<? extends ValueProvider<? extends T>> provider2)
	{
		super(parent, key, source, resolver, scope);

		this.provider2 = provider2;
	}

	@Override
	public <V> V fold(ElementVisitor<? super T, V> visitor)
	{
		return visitor.visit(this);
	}

	@Override
	public Binding3<T> withScope(Scope scope)
	{
		// Built through the package-private constructor, which passes only source, key and scope
		// to Binding3.
		return new ProviderBinding<T>(getSource(), getKey(), scope, provider2);
	}

	@Override
	public BindingKey<? extends ValueProvider<? extends T>> getProvider2()
	{
		return provider2;
	}

	@Override
	public String toString()
	{
		// Labels itself with ProviderLinkedBinding and shows provider2 under the name provider.
		return new ToStringHelper(ProviderLinkedBinding.class)
		.add("key", getKey())
		.add("source", getSource())
		.add("scope", getScope())
		.add("provider", provider2)
		.toString();
	}
}
