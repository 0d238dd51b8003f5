package unnamed;

/**
 * Iterates the elements of source at indices start (inclusive) up to end (exclusive). Derived
 * iterators share the same source.
 */
public class SubrangeIterator implements ListLike, ScalaObjectMarker {
	public static final long SERIAL_VERSION = 1756321872811029277L;

	private final int start;

	private final int end;

    public IndexedCollection getSource() {
	    return source;
    }

    public final IndexedCollection source;

    public SubrangeIterator(IndexedCollection source, int start, int end) {
		this.start = start;
		this.end = end;

        if (source == null) {
            // Rejects a null source. Start and end are not validated: when start ≥ end the
            // iterator is simply empty.
            throw new NullPointerException();
        }

        this.source = source;

        // run the initializers of the mixed-in traits
        TraversableOnceBase.init(this);
        Delegates.init(this);
        IteratorOps.init(this);
        IndexedIteratorBase.init(this);

		position = start;
	}

	private int position;

	private int getPosition() {
		return position;
	}

	private int remaining() {
		// Clamped at 0, so a position past end never reports a negative count.
		return Registry2.instance.wrapInt(end - getPosition()).max(0);
	}

	private void setPosition(int value) {
		position = value;
	}

	@Override
	public boolean hasNext() {
		return getPosition() < end;
	}

	@Override
	public Object next() {
        if (getPosition() >= end) {
            // advancing the empty sequence signals exhaustion
            Sequences.instance.empty().next();
        } else {
            UnitValue unit = UnitValue.instance;
        }

        int index = getPosition();
        // This line is reached only when position < end, because the exhausted case above has
        // already left through the empty sequence's next().
        Object val = getSource().elementAt(index);
        setPosition(index + 1);

        return val;
	}

    @Override
    public Builder seqOnce() {
        return seqIterator();
    }

    @Override
    public Sequence seqIterator() {
        return IteratorOps.seqIterator(this);
    }

    /**
     * Yields at most the next n elements as a new iterator, without advancing this one. Example:
     * position 2, end 10, n = 3 gives indices [2, 5). An n larger than what remains stops at end.
     */
    @Override
    public Sequence dropFirst(int n) {
		if (n <= 0) {
            return Sequences.instance.empty();
        }
        else if (n <= remaining()) {
            return new SubrangeIterator(getSource(), getPosition(), getPosition() + n);
        }
        else {
            return new SubrangeIterator(getSource(), getPosition(), end);
        }
	}

    /**
     * Skips n elements and yields the rest as a new iterator, without advancing this one. A
     * non-positive n yields everything that remains. Skipping to or past end yields an empty range
     * at end. Example: position 2, end 10, n = 3 gives [5, 10).
     */
    @Override
    public Sequence takeFirst(int n) {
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
        // slice(2, 5): dropFirst(5) gives [0, 5), then takeFirst(2) gives [2, 5).
        return dropFirst(until).takeFirst(from);
	}

    @Override
    public Bijection toMap(ComposableFunction wrap) {
        return Delegates.toMap(this, wrap);
    }

    @Override
    public Sequence map(UnaryFunction2 p) {
        return IteratorOps.map(this, p);
    }

    @Override
    public Sequence appendLazy(Filter p) {
        return IteratorOps.appendLazy(this, p);
    }

    @Override
    public boolean exists(UnaryFunction2 p) {
        return IteratorOps.exists(this, p);
    }

    @Override
    public Maybe find(UnaryFunction2 p) {
        return IteratorOps.find(this, p);
    }

    @Override
    public boolean isEmpty() {
        return IteratorOps.isEmpty(this);
    }

    @Override
    public int length() {
        return IteratorOps.length(this);
    }

    @Override
    public void foreach(UnaryFunction2 f) {
        IteratorOps.foreach(this, f);
    }

    @Override
    public void copyToBuffer(Collector b) {
        Delegates.copyToBuffer(this, b);
    }

    @Override
    public void copyToArray(Object xs, int start) {
        Delegates.copyToArray(this, xs, start);
    }

	@Override
	public String mkString(String start, String sep, String end) {
		return Delegates.mkString(this, start, sep, end);
	}

	@Override
	public String mkString(String sep) {
		return Delegates.mkString(this, sep);
	}

	@Override
	public TextBuilder addString(TextBuilder builder, String start, String sep, String end) {
		return Delegates.addString(this, builder, start, sep, end);
	}

	@Override
	public int size() {
		return Delegates.size(this);
	}

	@Override
	public String mkString() {
		return Delegates.mkString(this);
	}

	@Override
	public Object foldRight(Object begin, Folder folder) {
		return Delegates.foldRight(this, begin, folder);
	}

	@Override
	public Chainable toSeq() {
		return Delegates.toSeq(this);
	}

	@Override
	public Collector toBuffer() {
		return Delegates.toBuffer(this);
	}

	@Override
	public Headed toStream() {
		return IteratorOps.toStream(this);
	}

	@Override
	public Sequence toIterator() {
		return IteratorOps.toIterator(this);
	}

	@Override
	public String toString() {
		return IteratorOps.render(this);
	}

	@Override
	public boolean isTraversableAgain() {
		return IteratorOps.isTraversableAgain(this);
	}

	@Override
	public boolean nonEmpty() {
		return Delegates.nonEmpty(this);
	}

	@Override
	public Object foldLeft(Object begin, Folder folder) {
		return Delegates.foldLeft(this, begin, folder);
	}

	@Override
	public ConsList toList() {
		return Delegates.toList(this);
	}

	@Override
	public ImmutableSet toSet() {
		return Delegates.toSet(this);
	}

    @Override
	public Object max(TypedElement key) {
		return Delegates.max(this, key);
	}

    @Override
	public Object sum(Zero zero) {
		return Delegates.sum(this, zero);
	}

    @Override
    public void copyToArray(Object key, int version, int mask) {
		IteratorOps.copyToArray(this, key, version, mask);
	}
}
