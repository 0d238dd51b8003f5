/*
 * Exposes an int array as a boxed function over indices: apply and elementAt box the element at an
 * index, update unboxes its value before writing, and get and set work on the array directly.
 */
package unnamed;

public final class IntArrayFunction extends AbstractPrimitiveArray<Object> implements SerializableMarker {
   /**
    * The array is stored without copying, so writes through set are visible to whoever passed it
    * in, and theirs are visible here.
    */
   public final int[] values;

   public IntArrayFunction(int[] ints) {
      this.values = ints;
   }

   @Override
   public Object getArray() {
      return this.getValues();
   }

   public int get(int i) {
      return this.apply$mcII$sp(i);
   }

   public void set(int i, int value) {
      this.getValues()[i] = value;
   }

   @Override
   public void update(int i, Object value) {
      this.set(i, NumberUtils.unboxInteger(value));
   }

   @Override
   public Object apply(Object o) {
      return NumberUtils.boxInteger(this.get(NumberUtils.unboxInteger(o)));
   }

   @Override
   public int apply$mcII$sp(int i) {
      // The index is not range-checked here; an out-of-range index throws
      // ArrayIndexOutOfBoundsException from the array access.
      return this.getValues()[i];
   }

   @Override
   public Object elementAt(int i) {
      return NumberUtils.boxInteger(this.get(i));
   }

   public Container<Object> getContainer() {
      return ServiceRegistry.INSTANCE.getObjectProvider4();
   }

   @Override
   public TypedElement getTypeOps() {
      return this.getContainer();
   }

   @Override
   public int length() {
      return this.getValues().length;
   }

   public int[] getValues() {
      return this.values;
   }
}
