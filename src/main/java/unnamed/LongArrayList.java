/*
 * Adapts a long[] to the primitive-array abstraction, keeping the caller's array itself rather
 * than a copy. Writes through setLong or update therefore show up in that array, and changes to
 * the array show up here. The boxed accessors unbox the index or value and box the result. An
 * index out of range fails the way a plain array access does.
 */
package unnamed;

public final class LongArrayList extends AbstractPrimitiveArray<Object> implements SerializableMarker {
	public final long[] values;

	public LongArrayList(long[] array) {
		super();
		values = array;
	}

	@Override
	public Object getArray() {
		return getValues();
	}

	public long valueAt(int idx) {
		return longAt(idx);
	}

	public void setLong(int idx, long value) {
		getValues()[idx] = value;
	}

	@Override
	public void update(int idx, Object value) {
		setLong(idx, NumberUtils.unboxLong(value));
	}

	@Override
	public Object apply(Object v1) {
		return NumberUtils.boxLong(valueAt(NumberUtils.unboxInteger(v1)));
	}

	@Override
	public Object elementAt(int idx) {
		return NumberUtils.boxLong(valueAt(idx));
	}

	@Override
	public long longAt(int idx) {
		return getValues()[idx];
	}

	public long[] getValues() {
		return values;
	}

	public Container<Object> typeOf() {
		return ServiceRegistry.INSTANCE.getObjectProvider5();
	}

	@Override
	public int length() {
		return getValues().length;
	}

	@Override
	public TypedElement getTypeOps() {
		return typeOf();
	}
}
