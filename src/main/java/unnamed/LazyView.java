/*
 * Wraps a non-null sequence and calls that sequence's headed() again on each apply() call.
 */
package unnamed;

public final class LazyView extends Callable2 implements SerializableMarker {
	public static final long serialVersionUID = 0L;
	public final Sequence iterator;

	public LazyView(Sequence iterator2) {
		super();
		if (iterator2 == null) {
			throw new NullPointerException();
		} else {
			iterator = iterator2;
		}
	}

	public final Headed createView() {
		return iterator.headed();
	}

	@Override
	public final Object apply() {
		return createView();
	}
}
