package unnamed;

public abstract class ObjectUtils {

  /**
   * consume ignores its argument.
   */
  public static void consume(final Sequence7 xs) {}

}
