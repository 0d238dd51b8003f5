/*
 * Converts Android integer rectangles to Bounds geometry and Bounds to Android float rectangles,
 * using x, y, width and height.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

final class RectConverter {

  Bounds toGeometry(Rect rect) {
    // Right and bottom are exclusive: left 10, right 20 gives width 10.
    return new Rectangle(rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top);
  }

  RectF toRectF(Bounds bounds) {
    return new RectF(left(bounds), top(bounds), right(bounds), bottom(bounds));
  }

  float left(Bounds bounds) {
    return (float)(bounds.getX());
  }

  float top(Bounds bounds) {
    return (float)(bounds.getY());
  }

  /**
   * The right edge is x plus width, so bounds (10, 0, 5, 5) give right 15; the sum is cast to
   * float, which can lose precision.
   */
  float right(Bounds bounds) {
    return (float)(bounds.getX() + bounds.getWidth());
  }

  float bottom(Bounds bounds) {
    return (float)(bounds.getY() + bounds.getHeight());
  }
}
