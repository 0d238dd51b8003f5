/*
 * Extends Vector2's x and y with a z component, which scale, toArray and lengthSquared all
 * include.
 */
package unnamed;

public class Vec3 extends Vector2 {
  public float z;

  public Vec3() { super(); }

  public Vec3(float aX, float aY) {
    super(aX, aY);
  }

  public Vec3(float aX, float aY, float aZ) {
    super(aX, aY);

    z = aZ;
  }

  public void normalize() {
    scale(1.0f);
  }

  /** Rescales the vector so that its length becomes the given value. */
  @Override
  public void scale(float multiplier) {
    // With length() 5 and multiplier 10, scalar is 2 and every component doubles; if length() is
    // 0, scalar is infinite or NaN.
    float scalar = multiplier / length();

    x *= scalar;
    y *= scalar;
    z *= scalar;
  }

  public float[] toArray(float[] array) {
    // The array must have at least three slots; it is filled in place and the same array is
    // returned.
    array[0] = x;
    array[1] = y;
    array[2] = z;

    return array;
  }

  @Override
  public float lengthSquared() {
    return (x * x) + (y * y) + (z * z);
  }
}
