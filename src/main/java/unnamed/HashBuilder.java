/*
 * Hash-code helpers. Each static combine overload reduces a value to an int and folds it into a
 * running hash as hash*31+value. An instance keeps such a running hash, starting at 1, which
 * append updates and hashCode returns. hashPaint gives 0 for null, hashes a GradientPaint from its
 * two paints and two points, and otherwise uses the paint's own hashCode.
 */
package unnamed;

public final class HashBuilder {
  
  private int hash = 1;
  
  public static int combine(final int hash,
		  					final float value) {
    // Uses the float's bit pattern, so for example 0.0f and -0.0f hash differently.
    return combine(hash, Float.floatToIntBits(value));
  }
  
  public static int combine(final int hash,
		  					final double value) {
    final long bits = Double.doubleToLongBits(value);
    // XORs the high and low halves of the 64-bit pattern so that both halves affect the result.
    return combine(hash, (int) (bits ^ (bits >>> 32)));
  }

  public static int combine(final int hash,
		  					final int value) {
    // Example: combine(1, 5) is 1*31+5 = 36; the arithmetic wraps silently on int overflow.
    return (hash * 31) + value;
  }

  public static int combine(final int hash,
		  					final Object value) {
    // Null contributes 0, the same as an object whose hashCode is 0.
    return combine(hash, value == null ? 0 : value.hashCode());
  }

  /**
   * A hash of a paint that depends only on what it draws; null gives 0.
   */
  public static int hashPaint(final Renderable paint) {
    if (paint == null) {
      return 0;
    }
    if (paint instanceof GradientPaint) {
      final GradientPaint gradient = (GradientPaint) paint;
      // Starts at 193 and uses multiplier 37 over start paint, start point, end paint and end
      // point in that order, so swapping start and end changes the hash.
      int result = 193;
      result = 37 * result + gradient.getStartPaint().hashCode();
      result = 37 * result + gradient.getStart().hashCode();
      result = 37 * result + gradient.getEndPaint().hashCode();
      result = 37 * result + gradient.getEnd().hashCode();
      return result;
    }
    return paint.hashCode();
  }

  public final HashBuilder append(float value) {
    hash = combine(hash, value);
    return this;
  }

  public final HashBuilder append(int value) {
    hash = combine(hash, value);
    return this;
  }
  
  @Override
  public final int hashCode() {
    return hash;
  }
  
}
