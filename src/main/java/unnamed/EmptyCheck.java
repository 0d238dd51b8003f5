/*
 * Function that answers, as a boxed boolean, whether an expression's toString() is exactly the
 * empty string.
 */
package unnamed;

/***
 * Tests whether an expression renders as the empty string.
 */
public final class EmptyCheck extends FunctionBase implements SerializableMarker {
  public final static long ZERO = 0L;
  
  public EmptyCheck(final Expression expr) {
  }
  
  /**
   * A null rendering counts as not empty, so this returns false for it rather than throwing.
   */
  public final boolean isEmpty(final Expression expr) {
    final String s = expr.toString();
    return null == s ? "" == null : s.equals("");
  }
  
  @Override
  public final Object apply(final Object v1) {
    // The argument must be an Expression, or the cast throws ClassCastException.
    return NumberUtils.boxBoolean(isEmpty((Expression)v1));
  }
}
