package unnamed;

/**
 * A 2D vector with public coordinates.
 */
public class Vector2 {
  public float x;
  public float y;

  public Vector2() {
  }

  public Vector2(float aX, float aY) {
    x = aX;
    y = aY;
  }

  public Vector2(Vector2 other) {
    this(other.x, other.y);
  }

  public float lengthSquared() {
    return (x * x) + (y * y);
  }

  public float length() {
    return (float) Math.sqrt(lengthSquared());
  }

  /** Rescales the vector so that its length becomes the given value. */
  public void scale(float multiplier) {
    float scalar = multiplier / length();

    x *= scalar;
    y *= scalar;
  }
}
