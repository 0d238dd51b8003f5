/*
 * Forward-only cursor over the index range [start, end) of a Sequence8, reading elements with
 * elementAt as position moves from start towards end. head both returns the current element and
 * advances, so nonEmpty and head together act like hasNext and next. takeFirst, dropFirst and
 * slice build new cursors over the same source from the current position without moving this one,
 * and the other operations are forwarded to Iterators or Delegates.
 */
package unnamed;

public class SubrangeIterator implements ListLike, ScalaObjectMarker {
	public static final long SERIAL_VERSION = 1756321872811029277L;

	private final int start;

	private final int end;

    public Sequence8 getSource() {
	    return source;
    }

    public final Sequence8 source;

    /**
     * start and end are stored as given; an end below start gives an empty cursor, because
     * nonEmpty compares position with end and remaining clamps at zero.
     */
    public SubrangeIterator(Sequence8 source, int start, int end) {
		this.start = start;
		this.end = end;

        if (source == null) {
            throw new NullPointerException();
        }

        this.source = source;

        // run the initializers of the mixed-in traits
        TraversableOnceBase.init(this);
        Delegates.init(this);
        Iterators.init(this);
        IndexedIteratorBase.init(this);

		// Reading begins at start, and each head call moves position up by one.
		position = start;
	}

	private int position;

	private int getPosition() {
		return position;
	}

	private int remaining() {
		// Clamped at zero, so a cursor whose position has reached or passed end reports nothing
		// left; for example, end 5 and position 7 give max(-2, 0) = 0.
		return Predef.instance.wrapInt(end - getPosition()).max(0);
	}

	private void setPosition(int value) {
		position = value;
	}

	@Override
	public boolean nonEmpty() {
		return getPosition() < end;
	}

	@Override
	public Object head() {
        if (getPosition() >= end) {
            // advancing the empty sequence signals exhaustion
            EmptySequences.INSTANCE.empty().head();
        } else {
            Unit unit = Unit.INSTANCE;
        }

        // Reads the element at the current index before stepping past it; with start 3, the first
        // head returns source element 3 and leaves position at 4.
        int index = getPosition();
        Object val = getSource().elementAt(index);
        setPosition(index + 1);

        return val;
	}

    @Override
    public Builder seq() {
        return reverseSeq();
    }

    @Override
    public Sequence reverseSeq() {
        return Iterators.seqIterator(this);
    }

    @Override
    public Sequence takeFirst(int n) {
		// A non-positive count takes nothing. Otherwise the new end is position + n but never
		// beyond end: at position 2 with end 6, takeFirst(3) covers [2, 5), while takeFirst(10)
		// covers [2, 6).
		if (n <= 0) {
            return EmptySequences.INSTANCE.empty();
        }
        else if (n <= remaining()) {
            return new SubrangeIterator(getSource(), getPosition(), getPosition() + n);
        }
        else {
            return new SubrangeIterator(getSource(), getPosition(), end);
        }
	}

    @Override
    public Sequence dropFirst(int n) {
		// A non-positive count keeps the remaining range unchanged, and a count that reaches end
		// gives an empty cursor at end. Example: at position 2 with end 6, dropFirst(3) covers [5,
		// 6) and dropFirst(4) covers [6, 6).
		if (n <= 0) {
            return new SubrangeIterator(getSource(), getPosition(), end);
        }
        else if (getPosition() + n >= end) {
            return new SubrangeIterator(getSource(), end, end);
        }
        else {
		    return new SubrangeIterator(getSource(), getPosition() + n, end);
        }
	}

	@Override
	public Sequence slice(int from, int until) {
        // First limits to until elements, then skips from of them. Example: position 0, end 10,
        // slice(2, 5): takeFirst(5) gives [0, 5), then dropFirst(2) gives [2, 5).
        return takeFirst(until).dropFirst(from);
	}

    public Bijection toMap(ComposableFunction wrap) {
        return Delegates.toMap(this, wrap);
    }

    @Override
    public Sequence map(UnaryFunction2 p) {
        return Iterators.map(this, p);
    }

    @Override
    public Sequence flatMap(Filter p) {
        return Iterators.appendLazy(this, p);
    }

    @Override
    public boolean exists(UnaryFunction2 p) {
        return Iterators.exists(this, p);
    }

    @Override
    public Maybe filter(UnaryFunction2 p) {
        return Iterators.find(this, p);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    public int length() {
        return Iterators.length(this);
    }

    @Override
    public void foreach(UnaryFunction2 f) {
        Iterators.foreach(this, f);
    }

    public void copyToBuffer(Collector b) {
        Delegates.copyToBuffer(this, b);
    }

    public void copyToArray(Object xs, int start) {
        Delegates.copyToArray(this, xs, start);
    }

	public String mkString(String start, String sep, String end) {
		return Delegates.mkString(this, start, sep, end);
	}

	public String mkString(String sep) {
		return Delegates.mkString(this, sep);
	}

	public TextBuilder addString(TextBuilder builder, String start, String sep, String end) {
		return Delegates.addString(this, builder, start, sep, end);
	}

	@Override
	public int size() {
		return Delegates.size(this);
	}

	public String mkString() {
		return Delegates.mkString(this);
	}

	public Object foldRight(Object begin, Folder folder) {
		return Delegates.foldRight(this, begin, folder);
	}

	public Chainable toSeq() {
		return Delegates.toSeq(this);
	}

	public Collector toBuffer() {
		return Delegates.toBuffer(this);
	}

	@Override
	public Headed headed() {
		return Iterators.toStream(this);
	}

	public Sequence toIterator() {
		return Iterators.toIterator(this);
	}

	@Override
	public String toString() {
		return Iterators.render(this);
	}

	public boolean isTraversableAgain() {
		return Iterators.isTraversableAgain(this);
	}

	public Object foldLeft(Object begin, Folder folder) {
		return Delegates.foldLeft(this, begin, folder);
	}

	public ConsList toList() {
		return Delegates.toList(this);
	}

	public ImmutableSet toSet() {
		return Delegates.toSet(this);
	}

	public Object max(TypedElement key) {
		return Delegates.max(this, key);
	}

	public Object sum(Zero zero) {
		return Delegates.sum(this, zero);
	}

    public void copyToArray(Object key, int version, int mask) {
		Iterators.copyToArray(this, key, version, mask);
	}
}
