package unnamed;

/**
 * Wraps a T[] array, reading and writing elements straight through to it.
 */
public final class ObjectArrayWrapper<T> extends AbstractPrimitiveArray<T> implements SerializableMarker {
    private TypedElement<T> componentType;
    public final T[] items;

    public volatile int initFlags;

    public ObjectArrayWrapper(T[] items)
    {
        super();
        this.items = items;
    }

    @Override
    public Object getArray() {
        return this.getItems();
    }

    @Override
    public void update(int index, T value) {
        this.getItems()[index] = value;
    }

    public T apply(Object v1) {
        // The argument must be a boxed integer index, and an index outside the array throws from
        // the array access.
        return elementAt(NumberUtils.unboxInteger(v1));
    }

    @Override
    public T elementAt(int index) {
        return this.getItems()[index];
    }

    public T[] getItems() {
        return items;
    }

    @Override
    public int length() {
        return this.getItems().length;
    }

    /**
     * Built lazily with double-checked locking: bit 1 of the volatile initFlags is set only after
     * componentType is written, so a thread that sees the bit also sees the field.
     */
    @Override
    public TypedElement<T> getTypeOps() {
        if ((initFlags & 1) == 0) {
            synchronized (this) {
                if ((initFlags & 1) == 0) {
                    // The loader is chosen from the array's runtime component type, not from the
                    // static type T.
                    componentType = ServiceRegistry.INSTANCE.createLoader(getItems().getClass().getComponentType());
                    initFlags |= 1;
                }
            }
        }
        return componentType;
    }
}
