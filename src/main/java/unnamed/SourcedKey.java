/*
 * Binding of a key to its source; withScope() makes a copy with another scope.
 */
package unnamed;

public class SourcedKey<T> extends Binding3<T> implements Sequence4<T> {

	public SourcedKey(Object source, BindingKey<T> key, Scope scope) {
		super(source, key, scope);
	}

	/**
	 * Creates a sourced key bound to an environment.
	 */
	public SourcedKey(Environment e, BindingKey<T> k, Object s) {
		// Environment-bound form, which supplies a fresh DefaultModule and no scope.
		super(e, k, s, new DefaultModule(), Scope.SCOPE_NONE);
	}

	@Override
	public <V> V fold(ElementVisitor<? super T, V> visitor) {
		return visitor.visit(this);
	}

	@Override
	public Binding3<T> withScope(Scope scope) {
		// Returns a new key with the same source and key instead of changing this one.
		return new SourcedKey<T>(getSource(), getKey(), scope);
	}

	@Override
	public String toString() {
		return new ToStringHelper(Sequence4.class).add("key", getKey()).add("source", getSource()).toString();
	}
}
