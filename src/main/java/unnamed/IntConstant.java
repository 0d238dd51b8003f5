/*
 * Wraps one int under IntOrdering.INSTANCE, with helpers that read the value through getDelegate.
 */
package unnamed;

public final class IntConstant
    extends WrappedNumber<Object> implements OrderedValue<Object> {

  public final int value;

  public IntConstant(int value) {
    super(IntOrdering.INSTANCE);
    this.value = value;
  }

  public IntRange elementAt(int index) {
    return IntRangeSource.INSTANCE.newRange(getDelegate(), index);
  }

  @Override
  public Object value() {
    // Boxes the int on every call instead of keeping a boxed copy.
    return NumberUtils.boxInteger(getDelegate());
  }

  public TripleInts rangeFrom(int to) {
    return new TripleInts(getDelegate(), to, 1);
  }

  public int minWith(int other) {
    // On a tie, other is returned, which is the same number.
    return getDelegate() < other ? getDelegate() : other;
  }

  public int maxWith(int other) {
    return getDelegate() > other ? getDelegate() : other;
  }

  @Override
  public boolean computeBoolean() {
    // True for every value, zero included.
    return true;
  }

  public int getDelegate() {
    return value;
  }
}
