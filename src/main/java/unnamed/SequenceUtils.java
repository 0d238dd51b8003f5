package unnamed;

import java.util.Arrays;

public abstract class SequenceUtils {

	public static int countLeadingMatches(Indexed seq, UnaryFunction2 fn, int start) {
		int count = 0;
		// head() consumes an element, so each test advances s. Counting stops at the first element
		// for which fn is false or when s runs out.
		for (Sequence s = seq.iterator().takeFirst(start); s.nonEmpty() && NumberUtils.unboxBoolean(fn.apply(s.head()));) {
			count++;
		}
		return count;
	}

	public static Chainable cast(Indexed seq) {
		return (Chainable) seq;
	}

	public static Chainable castTo(Indexed seq, Object that) {
		return (Chainable) that;
	}

	/**
	 * Copies the elements into a buffer of seq.length() slots, sorts them with cmp, then builds
	 * the result with the same reserved size.
	 */
	public static Object sortedCopy(Indexed seq, OrderedComparator cmp) {
		final int length = seq.length();
		Buffer arr = new Buffer(length);
		seq.traverser().accept(new FillVisitor(seq, arr, new Counter(0)));
		Arrays.sort(arr.toArray(), cmp);
		CanBuild builder = seq.newBuilder();
		builder.reserve(length);
		arr.forEach(new BuildVisitor(seq, builder));
		return builder.build();
	}

	public static boolean sameElements(Indexed seq, Exists it, Folder eq) {
		boolean same = false;
		Sequence i1 = seq.iterator();
		Sequence i2 = it.iterator();
		// head() advances both iterators in step.
		while (i1.nonEmpty() && i2.nonEmpty()) {
			if (!NumberUtils.unboxBoolean(eq.apply(i1.head(), i2.head()))) {
				return same;
			}
		}
		// The result is true only when every pair matched and both sides ran out together. A
		// longer side gives false.
		if (!i1.nonEmpty() && !i2.nonEmpty()) {
			same = true;
		}
		return same;
	}

	public static int count(Indexed seq) {
		return seq.length();
	}

	public static Object toList(Indexed seq) {
		Holder lst = new Holder(EmptyList.INSTANCE);
		seq.visit(new HolderVisitor(seq, lst));
		CanBuild ls = seq.newBuilder();
		ls.append(seq, ls.emptyState());
		((ConsList) lst.value).forEach(new BuildingVisitor(seq, ls));
		return ls.build();
	}

	public static void consume(Indexed seq) {
	}

	public static Sequence tailIterator(Indexed seq) {
		return seq.drop(seq.lastIndex()).iterator();
	}

	public static Chainable unwrap(Indexed seq) {
		return seq.last();
	}

	public static String describe(Indexed seq) {
		return SeqOps.toStringWithParams(seq);
	}
}
