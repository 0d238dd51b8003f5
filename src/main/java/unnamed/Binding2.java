package unnamed;

/**
 * Pairs a requirement key with the resolver that produces its value.
 */
class Binding2<T> {

	private static final Object[] EMPTY = new Object[0];
	private final Requirement<T> key;
	private final Resolver<? extends T> resolver;

	Binding2(Requirement<T> k, Resolver<? extends T> r) {
		key = k;
		resolver = r;
	}

	private T resolve(ResolveContext ctx, Tracker monitor) throws LookupException {

		// The key is pushed before resolving. The finally block pushes null even when resolve
		// throws.
		monitor.push(key);
		try {
			return resolver.resolve(ctx.lookup(key), monitor, key);
		} finally {
			monitor.push(null);
		}
	}

	static Object[] resolveAll(ResolveContext ctx, Tracker tracker, Binding2<?>[] bindings) {
		final Object[] values;
		// A null bindings array yields the shared empty array.
		if (bindings == null) {
			values = EMPTY;
		} else {
			int mark = ctx.mark();
			int length = bindings.length;
			values = new Object[length];
			for (int i = 0; i < length; i++) {
				Binding2<?> b = bindings[i];
				try {
					values[i] = b.resolve(ctx, tracker);
				} catch (LookupException ea) {
					ctx.fail(ea.getReason());
				}
			}
			// Restores ctx to the mark taken before the loop.
			ctx.reset(mark);
		}
		return values;
	}
}
