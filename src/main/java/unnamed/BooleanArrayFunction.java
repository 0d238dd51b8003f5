/*
 * Wraps a boolean array as an indexable function with boxed and primitive access paths. apply and
 * elementAt box the result of get, which reads the array through apply$mcZI$sp, and update unboxes
 * before writing. The array is kept by reference, so writes through setBoolean show up in the
 * caller's array.
 */
package unnamed;

public final class BooleanArrayFunction extends AbstractPrimitiveArray<Object> implements SerializableMarker {
  public final boolean[] values;
  
  @Override
  public Object getArray() {
    return getValues();
  }
  
  @Override
  public void update(int idx, Object v) {
    // The value is unboxed by NumberUtils before the write, so it must be a boxed boolean.
    setBoolean(idx, NumberUtils.unboxBoolean(v));
  }
  
  public void setBoolean(int idx, boolean v) {
    getValues()[idx] = v;
  }
  
  public boolean get(int idx) {
    return apply$mcZI$sp(idx);
  }
  
  @Override
  public Object apply(Object idx) {
    // The boxed index is unboxed first, then the primitive result is boxed again.
    return NumberUtils.boxBoolean(get(NumberUtils.unboxInteger(idx)));
  }
  
  @Override
  public boolean apply$mcZI$sp(int idx) {
    return getValues()[idx];
  }
  
  @Override
  public Object elementAt(int idx) {
    return NumberUtils.boxBoolean(get(idx));
  }
  
  public boolean[] getValues() {
    return values;
  }
  
  public Container<Object> container() {
    return ServiceRegistry.INSTANCE.getObjectProvider8();
  }
  
  @Override
  public int length() {
    return getValues().length;
  }
  
  @Override
  public TypedElement getTypeOps() {
    return container();
  }
  
  public BooleanArrayFunction(boolean[] values) {
    this.values = values;
  }
}
