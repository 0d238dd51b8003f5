/*
 * Static sequence helpers that take the collection as their first argument. The Indexed overloads
 * walk iterators themselves; there head() returns the current element and advances, so each loop
 * calls head() once per element. The Object overloads forward to SeqLikeSupport, Delegates or
 * Views. Several methods are plain casts, pass-throughs or empty bodies.
 */
package unnamed;

import java.util.Arrays;

public abstract class SequenceUtils {

	public static int countLeadingMatches(Indexed seq, UnaryFunction2 fn, int start) {
		int count = 0;
		// The head() in the condition both reads and consumes an element, so the loop advances
		// without an update clause and stops at the first element that fails fn. For [1, 2, 3, 1]
		// with x < 3 from 0, the count is 2.
		for (Sequence s = seq.iterator().dropFirst(start); s.nonEmpty() && NumberUtils.unboxBoolean(fn.apply(s.head()));) {
			count++;
		}
		return count;
	}

	public static Chainable cast(Indexed seq) {
		return (Chainable) seq;
	}

	public static Chainable castTo(Indexed seq, Object that) {
		// seq is ignored, and only that is cast.
		return (Chainable) that;
	}

	public static Object sortedCopy(Indexed seq, OrderedComparator cmp) {
		final int length = seq.length();
		Buffer arr = new Buffer(length);
		// Elements are copied into arr starting at index 0, with the position tracked through the
		// IntRef.
		seq.thisSeq().foreach(new FillVisitor(seq, arr, new IntRef(0)));
		Arrays.sort(arr.toArray(), cmp);
		CanBuild builder = seq.newBuilder();
		// Capacity is reserved up front because the result has exactly length elements.
		builder.reserve(length);
		arr.forEach(new BuildVisitor(seq, builder));
		return builder.build();
	}

	public static boolean sameElements(Indexed seq, Exists it, Folder eq) {
		boolean same = false;
		Sequence i1 = seq.iterator();
		Sequence i2 = it.iterator();
		while (i1.nonEmpty() && i2.nonEmpty()) {
			// Each head() call advances its own iterator, so the two move in step, and the first
			// unequal pair returns false.
			if (!NumberUtils.unboxBoolean(eq.apply(i1.head(), i2.head()))) {
				return same;
			}
		}
		// True only when both ran out together, so [1, 2] against [1, 2, 3] gives false.
		if (!i1.nonEmpty() && !i2.nonEmpty()) {
			same = true;
		}
		return same;
	}

	public static int count(Indexed seq) {
		return seq.length();
	}

	public static Object toList(Indexed seq) {
		// Starts from the empty list Nil; HolderVisitor updates lst for each element before the
		// builder is filled from it.
		Holder lst = new Holder(Nil.INSTANCE);
		seq.foreach(new HolderVisitor(seq, lst));
		CanBuild ls = seq.newBuilder();
		ls.sizeHint(seq, ls.defaultDelta());
		((ConsList) lst.value).forEach(new BuildVisitor(seq, ls));
		return ls.build();
	}

	public static void consume(Indexed seq) {
	}

	public static Sequence tailIterator(Indexed seq) {
		// Dropping lastIndex elements leaves only the last one.
		return seq.drop(seq.lastIndex()).iterator();
	}

	public static Chainable unwrap(Indexed seq) {
		return seq.last();
	}

	public static String describe(Indexed seq) {
		return SeqOps.toStringWithParams(seq);
	}

    public static void init(Object self) {
    }


    public static void install(Object self) {
    }


    public static int countLeadingMatches(Object self, UnaryFunction2 p, int from) {
        return SeqLikeSupport.segmentLength(self, p, from);
    }


    public static int segmentLength(Object self, UnaryFunction2 p, int from) {
        return SeqLikeSupport.segmentLength(self, p, from);
    }


    public static Object build(Object self, OrderedComparator ord) {
        return SeqLikeSupport.sorted(self, ord);
    }


    public static Object sorted(Object self, OrderedComparator ord) {
        return SeqLikeSupport.sorted(self, ord);
    }


    public static Object max(Object self, OrderedComparator ord) {
        return Delegates.maxOf(self, ord, true);
    }


    /** corresponds: same length and p holds for the elements at each index. */
    public static boolean exists(Object self, Exists that, Folder p) {
        return SeqLikeSupport.corresponds(self, that, p);
    }


    public static Object reduce(Object self, Folder op) {
        return Delegates.reduceL(self, op);
    }


    public static int size(Object self) {
        return Delegates.count(self);
    }


    public static Object toList(Object self) {
        return Delegates.listOf(Delegates.elementsOf(self));
    }


    public static String describe(Object self) {
        return Delegates.describe(self);
    }


    public static Object asSource(Object self) {
        return self;
    }


    public static Object asKeyValue(Object self) {
        return self;
    }


    public static Object result(Object self) {
        return self;
    }


    public static <T> T reverse(Object self) {
        return SeqLikeSupport.reverse(self);
    }


    /** The elements from last to first. */
    public static <T> T reverseIterator(Object self) {
        java.util.List<Object> xs = Delegates.elementsOf(self);
        java.util.Collections.reverse(xs);
        return (T) Delegates.iteratorOf(xs);
    }


    public static <T> T iterate(Object self) {
        return reverseIterator(self);
    }


    /** A copy of the collection without the first element equal to elem (Subtractable's -). */
    public static <T> T lookup(Object self, Object elem) {
        java.util.List<Object> xs = Delegates.elementsOf(self);
        // The break matters: removing shifts later elements left, so continuing would skip one
        // element and could remove more than the first match.
        for (int i = 0; i < xs.size(); i++) {
            if (Comparisons.areEqual(xs.get(i), elem)) {
                xs.remove(i);
                break;
            }
        }
        return (T) Delegates.bufferOf(xs);
    }

    /** A copy of the collection with elem added at the end (Buffer's +). */
    public static <T> T sourceFor(Object self, Object elem) {
        return Views.appendedOne(self, elem);
    }

    public static void consume(Object self) {
    }

    public static int count(Object self) {
        return Delegates.count(self);
    }

    /** Both run out together and eq holds for each pair of elements at the same position. */
    public static boolean sameElements(Object self, Exists that, Folder eq) {
        return SeqLikeSupport.corresponds(self, that, eq);
    }
}
