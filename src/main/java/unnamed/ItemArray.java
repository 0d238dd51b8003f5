/*
 * Wraps a Unit array held by reference, not copied. length, getArray, set and update work directly
 * on that array. Reads through elementAt or apply go through applyAt, which only calls getItems,
 * and then answer Unit.VALUE.
 */
package unnamed;

public final class ItemArray extends AbstractPrimitiveArray implements SerializableMarker {

    public ItemArray(Unit[] items) {
        this.items = items;
    }


    public final Unit[] items;

    public Unit[] getItems() {
        return this.items;
    }

    public void applyAt(int index) {
        this.apply$mcVI$sp(index);
    }

    public Container<Unit> newIterable() {
        // Returns the unit provider from the shared ServiceRegistry; getTypeOps hands out the same
        // object.
        return ServiceRegistry.INSTANCE.getUnitProvider();
    }

    @Override
    public void apply$mcVI$sp(int index) {
        this.getItems();
    }

    @Override
    public int length() {
        return this.getItems().length;
    }

    @Override
    public Object getArray() {
        return this.getItems();
    }

    public void set(int i, Unit elem) {
        // Writes into the shared array, so callers holding items see the change; an index outside
        // 0 to length-1 throws ArrayIndexOutOfBoundsException.
        this.getItems()[i] = elem;
    }

    @Override
    public Object elementAt(int index) {
        this.applyAt(index);
        return Unit.VALUE;
    }

    @Override
    public void update(int i, Object elem) {
        // The cast throws ClassCastException when elem is not a Unit.
        this.set(i, (Unit) elem);
    }

    @Override
    public Object apply(Object v1) {
        // v1 is unboxed to int before the call, so it must be something unboxInteger accepts.
        this.applyAt(NumberUtils.unboxInteger(v1));
        return Unit.VALUE;
    }

    @Override public TypedElement getTypeOps() {
        return this.newIterable();
    }
}
