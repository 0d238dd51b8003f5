/*
 * Iterates a vector stored as nested 32-slot arrays (a leaf plus level1 to level5) from a start
 * index up to an exclusive end index, one leaf at a time. The leaf and level arrays and the depth
 * are held as VectorState and navigated by VectorNodes. base, offset and leafEnd track the
 * position inside the current leaf. head() returns the next element and, when a leaf runs out,
 * calls dropHead to move to the next leaf. The remaining sequence operations pass this instance to
 * Iterators or Delegates, which drive it through nonEmpty() and head().
 */
package unnamed;

import java.util.NoSuchElementException;

public class ChunkedIterator<A> implements VectorState<A>, Sequence<A> {
	private final int length;
	/**
	 * Start index of the current leaf, always a multiple of 32.
	 */
	private int base;
	/**
	 * Position within the current leaf, from 0 up to leafEnd.
	 */
	private int offset;
	/**
	 * Exclusive end index of the whole iteration.
	 */
	private int end;
	private Object[] leaf;
	private Object[] level1;
	private Object[] level2;
	private Object[] level3;
	private Object[] level4;
	private Object[] level5;
	/**
	 * Tree depth, set through setDepth() and read by depth().
	 */
	private int index;

	private boolean hasNext;

	public ChunkedIterator(int offset2, int length2) {
		length = length2;
		Registries.register(this);
		Delegates.initialize(this);
		Iterators.close(this);
		VectorNodes.reset(this);

		// Splits the start index: & -32 clears the low five bits and & 31 keeps them, so a start
		// of 70 gives base 64 and offset 6.
		base = offset2 & -32;
		offset = offset2 & (32 - 1);
		end = length2;
		// The last leaf may be partial: with an end of 100 and base 64 this is min(36, 32) = 32,
		// and later, at base 96, min(4, 32) = 4.
		leafEnd = DefaultInstance.INSTANCE.min(getEnd() - getBase(),
				32);
		// This is false when the start is already at or past the end, and head() then throws at
		// once.
		hasNext = getBase() + getOffset() < getEnd();
	}

	private void setHasNext(boolean b) {
		hasNext = b;
	}

	private void setBase(int b) {
		base = b;
	}

	private void setOffset(int o) {
		offset = o;
	}

	/**
	 * Exclusive bound on offset within the current leaf; the constructor and head() set it.
	 */
	private int leafEnd;

	private void setLeafEnd(int lE) {
		leafEnd = lE;
	}

	private int getBase() {
		return base;
	}

	private int getOffset() {
		return offset;
	}

	private int getEnd() {
		return end;
	}

	private int getLeafEnd() {
		return leafEnd;
	}

	private boolean hasNext() {
		return hasNext;
	}

	@Override
	public Object[] level4() {
		return level4;
	}

	@Override
	public Builder seq() {
		return reverseSeq();
	}

	@Override
	public Object[] level5() {
		return level5;
	}

	public TextBuilder joinInto(TextBuilder cf, String prefix, String sep, String end) {
		return Delegates.joinInto(this, cf, prefix, sep, end);
	}

	@Override
	public <B> Sequence<B> flatMap(Filter<Streamable<B>> kj) {
		return Iterators.filterWith(this, kj);
	}

	@Override
	public final A elementAt(int idx, int level) {
		return (A) VectorNodes.elementAt(this, idx, level);
	}

	public <B> Object findTyped(TypedElement<B> t) {
		return Delegates.findTyped(this, t);
	}

	public <B> B foldLeft(B z, Folder<B, A, B> kr) {
		return (B) Delegates.foldLeft(this, z, kr);
	}

	public <B> B orZero(Zero<B> e) {
		return (B) Delegates.orZero(this, e);
	}

	public String joinWith(String x) {
		return Delegates.joinWith(this, x);
	}

	public String joinWithAffixes(String sep, String pre, String suf) {
		return Delegates.joinWithAffixes(this, sep, pre, suf);
	}

	public <T, U> Bijection<T, U> toBijection(
			ComposableFunction<A, Mapping<T, U>> bi) {
		return Delegates.toBijection(this, bi);
	}

	@Override
	public void setDepth(int g) {
		index = g;
	}

	@Override
	public final void setElement(int oldIndex, int index, int xor) {
		VectorNodes.setElement(this, oldIndex, index, xor);
	}

	@Override
	public final <U> void copyState(VectorState<U> state) {
		VectorNodes.copyState(this, state);
	}

	@Override
	public final <U> void copyPath(VectorState<U> state, int offset) {
		VectorNodes.copyPath(this, state, offset);
	}

	public <B> void collectInto(Collector<B> e) {
		Delegates.collectInto(this, e);
	}

	public <B> void fillWith(Object B, int start) {
		Delegates.fillWith(this, B, start);
	}

	public <B> void copyInto(Object s, int index, int amount) {
		Iterators.copyInto(this, s, index, amount);
	}

	public <U> void foreach(UnaryFunction2<A, U> kt) {
		Iterators.forEach(this, kt);
	}

	@Override
	public void setLeaf(Object[] b) {
		leaf = b;
	}

	@Override
	public boolean isEmpty() {
		return Iterators.isEmpty(this);
	}

	@Override
	public final Object[] takeChild(Object[] source, int n) {
		return VectorNodes.takeChild(this, source, n);
	}

	@Override
	public Sequence<A> takeFirst(int i) {
		return Iterators.take(this, i);
	}

	@Override
	public int depth() {
		return index;
	}

	@Override
	public Sequence<A> dropFirst(int i) {
		return Iterators.drop(this, i);
	}

	@Override
	public <B> Sequence<B> map(UnaryFunction2<A, B> kt) {
		return Iterators.mapWith(this, kt);
	}

	public <B> B foldRight(B z, Folder<B, A, B> kr) {
		return (B) Delegates.foldRight(this, z, kr);
	}

	@Override
	public final void dropTail(int len, int n) {
		VectorNodes.dropTail(this, len, n);
	}

	@Override
	public void setLevel1(Object[] c) {
		level1 = c;
	}

	@Override
	public Sequence<A> slice(int frame, int step) {
		return Iterators.slice(this, frame, step);
	}

	@Override
	public int size() {
		// Counts through Iterators, while count() goes through Delegates.
		return Iterators.size(this);
	}

	@Override
	public final void dropHead(int len, int n) {
		VectorNodes.dropHead(this, len, n);
	}

	@Override
	public void setLevel2(Object[] d) {
		level2 = d;
	}

	public int count() {
		return Delegates.count(this);
	}

	@Override
	public final void growTo(int len, int n) {
		VectorNodes.growTo(this, len, n);
	}

	@Override
	public void setLevel3(Object[] e) {
		level3 = e;
	}

	@Override
	public final void shrinkTo(int n) {
		VectorNodes.shrinkTo(this, n);
	}

	@Override
	public final void unwindTo(int len, int n) {
		VectorNodes.unwindTo(this, len, n);
	}

	@Override
	public void setLevel4(Object[] f) {
		level4 = f;
	}

	@Override
	public boolean nonEmpty() {
		// Returns the flag kept by the constructor and head(), without looking into the arrays.
		return hasNext();
	}

	public boolean allMatch(UnaryFunction2<A, Object> kt) {
		return Iterators.allMatch(this, kt);
	}

	@Override
	public boolean exists(UnaryFunction2<A, Object> kt) {
		return Iterators.exists(this, kt);
	}

	@Override
	public Maybe<A> filter(UnaryFunction2<A, Object> kt) {
		return Iterators.findFirst(this, kt);
	}

	@Override
	public A head() {
		if (!hasNext()) {
			throw new NoSuchElementException("reached iterator end");
		}
		// head() indexes leaf() directly, so a leaf array covering base must already be in place
		// before the first call.
		Object e = leaf()[getOffset()];
		setOffset(getOffset() + 1);
		if (getOffset() == getLeafEnd()) {
			// leaf exhausted: move on to the next block of 32 if any remain
			if (getBase() + getOffset() < getEnd()) {
				int newBase = getBase() + 32;
				// The xor marks which index bits changed between the old and new base, for example
				// 64 ^ 96 = 32, and is passed to dropHead together with the new base.
				dropHead(newBase, getBase() ^ newBase);
				setBase(newBase);
				// Recomputed for the new block so that a short final leaf stops early: with an end
				// of 100, the leaf at 96 ends after 4 elements.
				setLeafEnd(DefaultInstance.INSTANCE.min(
						getEnd() - getBase(), 32));
				setOffset(0);
			} else {
				// No element remains past this leaf, so nonEmpty() turns false and any further
				// head() call throws NoSuchElementException.
				setHasNext(false);
			}
		}
		return (A) e;
	}

	@Override
	public void setLevel5(Object[] d) {
		level5 = d;
	}

	@Override
	public final Object[] cloneArray(Object[] b) {
		return VectorNodes.cloneArray(this, b);
	}

	@Override
	public Object[] leaf() {
		return leaf;
	}

	public <B> Collector<B> collector() {
		return Delegates.collector(this);
	}

	@Override
	public Object[] level1() {
		return level1;
	}

	@Override
	public Object[] level2() {
		return level2;
	}

	public Chainable chainable() {
		return Delegates.chainable(this);
	}

	@Override
	public Headed<A> headed() {
		return Iterators.nextOption(this);
	}

	public Sequence<A> asIterable() {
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
	public Sequence<A> reverseSeq() {
		return Iterators.identity(this);
	}

	public boolean isFinite() {
		return Delegates.isFinite(this);
	}

	public Collector<A> sequence() {
		return Delegates.sequence(this);
	}

	public <B> Collector<B> buckets() {
		return Delegates.buckets(this);
	}

	public String describeAll() {
		return Delegates.describeAll(this);

	}

	@Override
	public Object[] level3() {
		return level3;
	}

}
