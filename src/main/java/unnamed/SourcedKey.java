package unnamed;

public class SourcedKey<T> extends Binding3<T> implements Visitable<T> {

	public SourcedKey(Object source, Key<T> key, Scope scope) {
		super(source, key, scope);
	}

	/**
	 * Creates a sourced key bound to an environment.
	 */
	public SourcedKey(Environment e, Key<T> k, Object s) {
		// Binds with a fresh DefaultModule and no scope.
		super(e, k, s, new DefaultModule(), Scope.SCOPE_NONE);
	}

	@Override
	public <V> V accept(ElementVisitor<? super T, V> visitor) {
		return visitor.visit(this);
	}

	@Override
	public Binding3<T> withScope(Scope scope) {
		// Returns a new binding with the same source and key; this instance is left unchanged.
		return new SourcedKey<T>(getSource(), getKey(), scope);
	}

	@Override
	public String toString() {
		return new Describer(Visitable.class).add("key", getKey()).add("source", getSource()).toString();
	}
}
