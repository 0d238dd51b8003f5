/*
 * Builds a boolean array by appending values into a backing array that grows by doubling, then
 * returns an array cut to the count appended. Each growth goes through copyOf, which keeps the
 * first size values. Boxed values enter through the Object overloads and are unboxed, and
 * appendAll copies a BooleanArrayFunction's values in one block.
 */
package unnamed;

public class BooleanArrayBuilder extends AbstractBuilder<Object> implements GrowableTarget<Object> {

    private boolean[] data;
    private int capacity = 0;
    private int size = 0;

    private void setData(boolean[] newData) {
        this.data = newData;
    }

    private void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    private boolean[] getData() {
        return data;
    }

    private int getCapacity() {
        return capacity;
    }

    private void setSize(int i) {
        size = i;
    }

    private int getSize() {
        return size;
    }
    
    private boolean[] copyOf(int i) {
        boolean[] newData = new boolean[i];
        if (getSize() > 0)
            ArrayCopier.INSTANCE.copyArray(getData(), 0, newData, 0, getSize());
        return newData;
    }

    private void reallocate(int i) {
        setData(copyOf(i));
        setCapacity(i);
    }

    /**
     * The first growth gives 16 slots and each later one doubles until the need is met. For
     * example, capacity 16 with 40 needed becomes 32, then 64. Capacity 0 always reallocates, even
     * when i is 0.
     */
    private void ensureCapacity2(int i) {
        if (getCapacity() < i || getCapacity() == 0) {
            int newCapacity;
            if (getCapacity() == 0)
                newCapacity = 16;
            else
                newCapacity = getCapacity() * 2;
            while (newCapacity < i)
                newCapacity *= 2;
            reallocate(newCapacity);
        }
    }

    public GrowableTarget chain(Builder cq) {
        return appendAll(cq);
    }

    public BooleanArrayBuilder append(boolean e) {
        ensureCapacity2(getSize() + 1);
        getData()[getSize()] = e;
        setSize(getSize() + 1);
        return this;
    }

    public boolean[] toArray() {
        // An array whose length equals size is returned as it is, without a copy. Any other state
        // yields a fresh copy of the first size values, which is an empty array when nothing was
        // added.
        if (getCapacity() == 0 || getCapacity() != getSize())
            return copyOf(getSize());
        else 
            return getData();
        
    }

    public BooleanArrayBuilder appendAll(Builder<Object> bq) {
        // Other builders go through Listeners.listen, and its result is cast to this type.
        if (bq instanceof BooleanArrayFunction) {
            final BooleanArrayFunction boolTa = (BooleanArrayFunction) bq;
            ensureCapacity2(getSize() + boolTa.length());
            ArrayCopier.INSTANCE.copyArray(
                    boolTa.getValues(), 0, getData(), getSize(), boolTa.length());
            setSize(getSize() + boolTa.length());
        } else {

            return (BooleanArrayBuilder) Listeners.listen(this, bq);
        }
        return this;
    }

    @Override
    public void sizeHint(int i) {
        // Unlike growth on append, a hint reallocates to exactly i slots, and only when i exceeds
        // the current capacity.
        if (getCapacity() < i)
            reallocate(i);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof BooleanArrayBuilder) {
            final BooleanArrayBuilder other = (BooleanArrayBuilder) that;
            // Equality needs the same size and the very same backing array, not merely equal
            // contents.
            return getSize() == other.getSize() && getData() == other.getData();
        }
        else 
            return false;
    }

    @Override
    public GrowableTarget addObject(Object obj) {
        return append(NumberUtils.unboxBoolean(obj));
    }

    @Override
    public CanBuild append(Object o) {
        return append(NumberUtils.unboxBoolean(o));
    }

    @Override
    public String toString() {
        return "ArrayBuilder.ofBoolean";
    }

    @Override
    public Object result() {
        return toArray();
    }

}
