package unnamed;

public abstract class ObjectUtils {

  /**
   * consume ignores its argument.
   */
  public static void consume(final Sequence7 xs) {}

  /**
   * Whether two objects are equal; two nulls are equal.
   */
  public static boolean equal(final Object a, final Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * A copy of the object through its public clone method.
   */
  public static Object clone(final Object object) throws CloneNotSupportedException {
    if (object == null) {
      throw new IllegalArgumentException("Null 'object' argument.");
    }
    try {
      return object.getClass().getMethod("clone").invoke(object);
    } catch (NoSuchMethodException | IllegalAccessException e) {
      throw new CloneNotSupportedException("Object without public clone method.");
    } catch (java.lang.reflect.InvocationTargetException e) {
      if (e.getCause() instanceof CloneNotSupportedException) {
        throw (CloneNotSupportedException) e.getCause();
      }
      throw new CloneNotSupportedException(String.valueOf(e.getCause()));
    }
  }

}
