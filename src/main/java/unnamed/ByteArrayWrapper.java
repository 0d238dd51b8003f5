/*
 * Lets generic code read and write a byte array as an indexed array of objects. The constructor
 * keeps the given array itself, so writes through setByte or update show in the caller's array.
 * Reads box each byte with boxInteger and writes unbox with unboxByte. Element type operations
 * come from ServiceRegistry through both getSerializer and getTypeOps.
 */
package unnamed;

/**
 * Specialized wrapper class for byte array type values
 *
 */
public final class ByteArrayWrapper extends AbstractPrimitiveArray<Object> implements SerializableMarker {

	public final byte[] bytes;

    public ByteArrayWrapper(final byte[] bytes)
    {
        this.bytes = bytes;
    }

    @Override
    public Object getArray()
    {
        return getBytes();
    }

    public final byte getByte(final int index)
    {
        return getBytes()[index];
    }

    public final void setByte(final int index, final byte elem)
    {
        getBytes()[index] = elem;
    }

    @Override
    public void update(final int index, final Object elem)
    {
        setByte(index, NumberUtils.unboxByte(elem));
    }

    @Override
    public Object apply(final Object v1)
    {
        // The boxed index is unboxed first, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return NumberUtils.boxInteger(getByte(NumberUtils.unboxInteger(v1)));
    }

    @Override
    public Object elementAt(final int idx)
    {
        return NumberUtils.boxInteger(getByte(idx));
    }

    public byte[] getBytes()
    {
        return bytes;
    }

    public Container<Object> getSerializer()
    {
        return ServiceRegistry.INSTANCE.getObjectProvider1();
    }

    @Override
    public int length()
    {
        return getBytes().length;
    }

    @Override
    public TypedElement getTypeOps()
    {
        return getSerializer();
    }

}
