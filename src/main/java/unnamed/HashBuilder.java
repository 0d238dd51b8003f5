package unnamed;

public final class HashBuilder {
  
  private int hash = 1;
  
  public static int combine(final int hash,
		  					final float value) {
    // Goes through floatToIntBits, so 0.0f and -0.0f hash differently.
    return combine(hash, Float.floatToIntBits(value));
  }
  
  public static int combine(final int hash,
		  					final double value) {
    final long bits = Double.doubleToLongBits(value);
    return combine(hash, (int) (bits ^ (bits >>> 32)));
  }

  public static int combine(final int hash,
		  					final int value) {
    // For example, combine(1, 5) = 36. Overflow wraps, as int arithmetic does.
    return (hash * 31) + value;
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
