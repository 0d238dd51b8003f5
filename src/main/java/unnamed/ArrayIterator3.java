/*
 * Walks the object array returned by a TableBacked source and yields each non-null slot once, in
 * index order. nonEmpty() moves the cursor past null slots, and head() then consumes the slot it
 * stopped on, so the pair works as hasNext/next over the live table. Nearly every other operation
 * passes this instance to Iterators or Delegates, which drive it through those two methods.
 */
package unnamed;

/**
 * Iterates over source.getTable() and skips null slots. cursor is the next index to inspect.
 */
public final class ArrayIterator3 implements Sequence {
	/**
	 * The cursor never decreases, so each slot is visited at most once.
	 */
	private int cursor;
	private final TableBacked source;

	public ArrayIterator3(TableBacked source2) {
		// A null source is rejected here, so the getTable() calls below never dereference null.
		if (source2 == null) {
			throw new NullPointerException();
		}
		source = source2;
		Registries.register(this);
		Delegates.initialize(this);
		Iterators.close(this);
		cursor = 0;
	}

	private void setCursor(int a) {
		cursor = a;
	}

	private int getCursor() {
		return cursor;
	}

	@Override
	public Builder seq() {
		return reverseSeq();
	}

	public TextBuilder joinInto(TextBuilder cf, String prefix, String sep, String end) {
		return Delegates.joinInto(this, cf, prefix, sep, end);
	}

	@Override
	public Sequence flatMap(Filter kj) {
		return Iterators.filterWith(this, kj);
	}

	public Object findTyped(TypedElement t) {
		return Delegates.findTyped(this, t);
	}

	public Object foldLeft(Object z, Folder kr) {
		return Delegates.foldLeft(this, z, kr);
	}

	public Object orZero(Zero e) {
		return Delegates.orZero(this, e);
	}

	public String joinWith(String x) {
		return Delegates.joinWith(this, x);
	}

	public String joinWithAffixes(String sep, String pre, String suf) {
		return Delegates.joinWithAffixes(this, sep, pre, suf);
	}

	public Bijection toBijection(ComposableFunction bi) {
		return Delegates.toBijection(this, bi);
	}

	public void collectInto(Collector e) {
		Delegates.collectInto(this, e);
	}

	public void fillWith(Object B, int start) {
		Delegates.fillWith(this, B, start);
	}

	public void copyInto(Object s, int index, int amount) {
		Iterators.copyInto(this, s, index, amount);
	}

	@Override
	public void foreach(UnaryFunction2 kt) {
		Iterators.forEach(this, kt);
	}

	@Override
	public boolean isEmpty() {
		return Iterators.isEmpty(this);
	}

	@Override
	public Sequence takeFirst(int i) {
		return Iterators.take(this, i);
	}

	@Override
	public Sequence dropFirst(int i) {
		return Iterators.drop(this, i);
	}

	@Override
	public Sequence map(UnaryFunction2 kt) {
		return Iterators.mapWith(this, kt);
	}

	public Object foldRight(Object z, Folder kr) {
		return Delegates.foldRight(this, z, kr);
	}

	@Override
	public Sequence slice(int frame, int step) {
		return Iterators.slice(this, frame, step);
	}

	public int length() {
		return Iterators.size(this);
	}

	@Override
	public int size() {
		// The element count comes from Delegates, whereas length() uses Iterators.size.
		return Delegates.count(this);
	}

	@Override
	public boolean nonEmpty() {
		// skip over null slots
		while (getCursor() < source.getTable().length && source.getTable()[getCursor()] == null) {
			setCursor(getCursor() + 1);
		}
		return getCursor() < source.getTable().length;
	}

	public boolean allMatch(UnaryFunction2 kt) {
		return Iterators.allMatch(this, kt);
	}

	@Override
	public boolean exists(UnaryFunction2 kt) {
		return Iterators.exists(this, kt);
	}

	@Override
	public Maybe filter(UnaryFunction2 kt) {
		return Iterators.findFirst(this, kt);
	}

	@Override
	public Object head() {
		Object value;
		// nonEmpty() must run first so that the cursor sits on a non-null slot. The cursor is
		// bumped before the read, which is why the element comes from cursor - 1. In the example
		// above, head() returns a and leaves the cursor at 2, and the next pair of calls returns b
		// with the cursor at 4.
		if (nonEmpty()) {
			setCursor(getCursor() + 1);
			value = source.getTable()[getCursor() - 1];
		} else {
			// When exhausted, the result is whatever the shared empty sequence's head() produces.
			value = EmptySeq.INSTANCE.head();
		}
		return value;
	}

	public Collector collector() {
		return Delegates.collector(this);
	}

	public Chainable chainable() {
		return Delegates.chainable(this);
	}

	@Override
	public Headed headed() {
		return Iterators.nextOption(this);
	}

	public Sequence asIterable() {
		return Iterators.asIterable(this);
	}

	@Override
	public String toString() {
		return Iterators.describe(this);
	}

	public boolean isNone() {
		return Iterators.isNone(this);
	}

	@Override
	public Sequence reverseSeq() {
		// seq() also routes through this method, so both hand this iterator to Iterators.identity.
		return Iterators.identity(this);
	}

	public boolean isFinite() {
		return Delegates.isFinite(this);
	}

	public IndexedSequence sequence() {
		return Delegates.sequence(this);
	}

	public ImmutableSet buckets() {
		return Delegates.buckets(this);
	}

	public String describeAll() {
		return Delegates.describeAll(this);
	}

}
