package unnamed;

import java.util.Comparator;

public final class Ordering implements ComparatorFactory, SortedViewSupport {
	private Ordering() {
		INSTANCE = this;
		SortedViews.assertSorted(this);
	}

	/** Singleton instance, set by the constructor run from the static initializer. */
	public static Ordering INSTANCE = null;

	static {
		// Must follow the INSTANCE declaration, or its null initializer would overwrite this
		// instance.
		new Ordering();
	}

	@Override
	public <A> OrderedComparator<A> sortedView(
			Comparator<A> backing) {
		return SortedViews.sorted(this, backing);
	}

    public static void register(Object self) {
    }
}
