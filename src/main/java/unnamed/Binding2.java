/*
 * Pairs a dependency key with the resolver that produces its value. It resolves an array of such
 * bindings in order and collects every lookup failure before reporting.
 */
package unnamed;

class Binding2<T> {

	private static final Object[] EMPTY = new Object[0];
	private final Dependency<T> key;
	private final Resolver<? extends T> resolver;

	Binding2(Dependency<T> k, Resolver<? extends T> r) {
		key = k;
		resolver = r;
	}

	private T resolve(ErrorCollector ctx, ResolutionContext monitor) throws LookupException {

		// The monitor records which dependency is being resolved, and the finally clears it even
		// when resolution throws.
		monitor.setDependency(key);
		try {
			return resolver.resolve(ctx.withSource(key), monitor, key);
		} finally {
			monitor.setDependency(null);
		}
	}

	static Object[] resolveAll(ErrorCollector ctx, ResolutionContext tracker, Binding2<?>[] bindings) throws LookupException {
		final Object[] values;
		if (bindings == null) {
			values = EMPTY;
		} else {
			int mark = ctx.size();
			int length = bindings.length;
			values = new Object[length];
			for (int i = 0; i < length; i++) {
				Binding2<?> b = bindings[i];
				try {
					values[i] = b.resolve(ctx, tracker);
				} catch (LookupException ea) {
					// The failure is merged and the loop goes on, leaving that slot null, so one
					// call reports all failing bindings.
					ctx.merge(ea.getReason());
				}
			}
			// Fails if any lookup in the loop added errors since the mark.
			ctx.throwIfNewErrors(mark);
		}
		return values;
	}
}
