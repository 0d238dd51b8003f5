package unnamed;

/**
 * A short[] seen as an indexed sequence of boxed shorts. The array is kept as given, so updates
 * write through to it.
 */
public final class ArrayView extends AbstractPrimitiveArray<Object> implements SerializableMarker {
    public final short[] values;

    public ArrayView(short[] values) {
        this.values = values;
    }

    public short[] array() {
        return values;
    }

    @Override
    public Object getArray() {
        return values;
    }

    @Override
    public int length() {
        return values.length;
    }

    @Override
    public Object apply(Object index) {
        return elementAt(NumberUtils.unboxInteger(index));
    }

    @Override
    public Object elementAt(int idx) {
        return NumberUtils.boxShort(values[idx]);
    }

    @Override
    public void update(int idx, Object value) {
        values[idx] = NumberUtils.unboxShort(value);
    }

    @Override
    public TypedElement getTypeOps() {
        return ServiceRegistry.INSTANCE.getObjectProvider2();
    }
}
