/*
 * Collects chars into a doubling backing array and hands them out as an exact-length char[]. A
 * single char or boxed Character goes through append, which grows the array first. A CharArrayView
 * is bulk-copied in one step, while any other builder is passed to Listeners.listen with this
 * builder as the receiver. The filled count never exceeds the capacity.
 */
package unnamed;

public class CharArrayBuilder extends AbstractBuilder<Object> implements GrowableTarget<Object> {
	private char[] array;
	private int capacity;
	private int count;

	public CharArrayBuilder() {
		super();
		this.capacity = 0;
		this.count = 0;
	}

	private void updateArray(char[] array) {
		this.array = array;
	}

	private void updateCapacity(int capacity) {
		this.capacity = capacity;
	}

	private char[] _array() {
		return this.array;
	}

	private int _capacity() {
		return this.capacity;
	}

	private void updateCount(int count) {
		this.count = count;
	}

	private int _count() {
		return this.count;
	}

	private char[] copyOf(int newSize) {
		char[] newElems = new char[newSize];
		if (_count() > 0) {
			ArrayCopier.INSTANCE.copyArray(_array(), 0, newElems, 0, _count());
		}
		return newElems;
	}

	private void resize(int size) {
		updateArray(copyOf(size));
		updateCapacity(size);
	}

	/**
	 * Grows to 16 on first use, then doubles until the request fits: with capacity 16 and a need
	 * of 40, 32 is still short, so the array becomes 64. Because of the zero test, even a request
	 * of 0 allocates the first 16.
	 */
	private void ensureCapacity(int capa) {
		if (_capacity() < capa || _capacity() == 0) {
			int newsize;
			if (_capacity() == 0) {
				newsize = 16;
			} else {
				newsize = _capacity() * 2;
			}
			while (newsize < capa) {
				newsize *= 2;
			}
			resize(newsize);
		}
	}

	public CharArrayBuilder append(char elem) {
		ensureCapacity(_count() + 1);
		_array()[_count()] = elem;
		updateCount(_count() + 1);
		return this;
	}
	public GrowableTarget append(Builder xs) {
		return appendAll(xs);
	}

	public char[] toCharArray() {
		// The backing array itself is returned only when it is exactly full; any later append
		// finds no room and reallocates, so that array is not written again. Otherwise a trimmed
		// copy of count chars is made, and a builder that never allocated yields an empty array.
		if (_capacity() == 0 || _capacity() != _count()) {
			return copyOf(_count());
		} else {
			return _array();
		}
	}
	public CharArrayBuilder appendAll(Builder<Object> xs) {
		if (xs instanceof CharArrayView) {
			CharArrayView array = (CharArrayView) xs;
			ensureCapacity(_count() + array.length());
			ArrayCopier.INSTANCE.copyArray(array.backingArray(), 0, _array(),
					_count(), array.length());
			updateCount(_count() + array.length());
			return this;
		} else {
			CharArrayBuilder listener = this;
			return (CharArrayBuilder) Listeners.listen(listener, xs);
		}
	}

	@Override
	public void reserve(int size) {
		// Unlike ensureCapacity, this resizes to exactly the requested size with no doubling, and
		// it never shrinks.
		if (_capacity() < size) {
			resize(size);
		}
	}

	@Override
	public String toString() {
		return "ArrayBuilder.ofChar";
	}

	@Override
	public boolean equals(Object that) {
		boolean z = false;
		if (that instanceof CharArrayBuilder) {
			CharArrayBuilder x2 = (CharArrayBuilder) that;
			// Equality means the same backing array plus an equal count, so two builders that
			// never allocated compare equal, while two holding the same chars in separate arrays
			// do not.
			if (_count() == x2._count() && _array() == x2._array())
				z = true;
		}
		return z;
	}

	@Override
	public GrowableTarget addObject(Object o) {
		return append(NumberUtils.unboxCharacter(o));
	}

	@Override
	public CanBuild append(Object x) {
		return append(NumberUtils.unboxCharacter(x));
	}

	@Override
	public Object result() {
		return toCharArray();
	}
}
