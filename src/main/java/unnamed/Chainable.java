package unnamed;

/**
 * Combines these collection-like types; it declares no members of its own.
 */
public interface Chainable<A> extends PartialMapping<Object, A>, CollectionLike<A, Descriptor<A>>, Sequence3<A, Descriptor>, MatrixStack<A>, Exists<A> {
	A elementAt(int index);

	/** Index of the first element at or after from that satisfies p, or -1. */
	default int indexOf(UnaryFunction2<A, Object> p, int from) {
		int i = 0;
		Sequence<A> it = iterator();
		while (it.nonEmpty()) {
			A x = it.head();
			if (i >= from && NumberUtils.unboxBoolean(p.apply(x))) {
				return i;
			}
			i++;
		}
		return -1;
	}

	default int indexOf(UnaryFunction2<A, Object> p) {
		return indexOf(p, 0);
	}

	/** Whether both have the same length and p holds for each pair of elements at the same index. */
	default boolean contains(Exists<?> that, Folder p) {
		Sequence<A> i = iterator();
		Sequence<?> j = that.iterator();
		while (i.nonEmpty() && j.nonEmpty()) {
			if (!NumberUtils.unboxBoolean(p.apply(i.head(), j.head()))) {
				return false;
			}
		}
		return !i.nonEmpty() && !j.nonEmpty();
	}
	
	/** Applies op to z and the first element, then to that result and the second element, and so on. */
	default <B> B foldLeft(B z, Folder<B, A, B> op) {
		B acc = z;
		Sequence<A> it = iterator();
		while (it.nonEmpty()) {
			acc = op.apply(acc, it.head());
		}
		return acc;
	}
}
