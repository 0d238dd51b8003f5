/*
 * Static helpers for copying, moving, rotating and comparing shapes. The move and rotate helpers
 * build a PostProcessor translation or rotation and return what applying it to the shape gives.
 * equalShapes picks a type-specific comparison when both shapes share one of the handled types,
 * and otherwise falls back to ObjectUtils.equal. Each specific comparison treats two nulls as
 * equal and one null as unequal.
 */
package unnamed;

import java.util.Arrays;

public class Copies {

  private static final float SQRT2 = (float) Math.pow(2.0, 0.5);

  private Copies() {
    super();
  }

  public static Point constrainPoint(double x, double y, Bounds area) {
    // Each coordinate is clamped on its own: with an x range of 0 to 10, x = 12 becomes 10, x = -3
    // becomes 0, and 4 stays 4.
    double xx = Math.max(area.getMinX(), Math.min(x, area.getMaxX()));
    double yy = Math.max(area.getMinY(), Math.min(y, area.getMaxY()));
    return new PointImpl(xx, yy);
  }

  public static TextBox cloneShape(TextBox shape) {
    // Only Cloneable shapes are tried; any other shape, or one whose clone throws
    // CloneNotSupportedException, gives null and never the shape itself.
    if (shape instanceof Cloneable) {
      try {
        return (TextBox) ObjectUtils.clone(shape);
      }
      catch (CloneNotSupportedException e) {
        // not cloneable after all, fall through to null
      }
    }
    return null;
  }

  public static TextBox translateShape(TextBox shape, double transX, double transY) {
    if (shape == null) {
      throw new IllegalArgumentException("Null 'shape' argument.");
    }
    PostProcessor transform = PostProcessor.translation(transX, transY);
    return transform.apply(shape);
  }

  public static TextBox rotateShape(TextBox shape, double angle, float x, float y) {
    // Unlike translateShape, a null shape returns null here instead of throwing.
    if (shape == null) {
      return null;
    }
    PostProcessor transform = PostProcessor.rotation(angle, x, y);
    return transform.apply(shape);
  }

  public static TextBox translateShapeToAnchor(TextBox shape, Anchor anchor, double locationX, double locationY) {
    if (shape == null) {
      throw new IllegalArgumentException("Null 'shape' argument.");
    }
    if (anchor == null) {
      throw new IllegalArgumentException("Null 'anchor' argument.");
    }
    // Shifts the shape by the gap between its anchor point and the target: an anchor point at (4,
    // 6) and a location of (10, 10) give a shift of (6, 4).
    Bounds bounds = shape.getBounds();
    Point anchorPoint = Anchor.pointOn(bounds, anchor);
    double deltaX = locationX - anchorPoint.getX();
    double deltaY = locationY - anchorPoint.getY();
    PostProcessor t = PostProcessor.translation(deltaX, deltaY);
    return t.apply(shape);
  }

  public static boolean equalPaths(Path2 path1, Path2 path2) {
    boolean result = false;

    if (path1 == null) {
      result = path2 == null;
    }
    else if (path2 == null) {
      result = false;
    }
    else if (path1.getFillType() != path2.getFillType()) {
      result = false;
    }
    else {
      // The paths must give the same segment types and coordinate arrays step by step, and must
      // run out at the same step.
      Decoder iterator1 = path1.getPathIterator(null);
      Decoder iterator2 = path2.getPathIterator(null);
      double[] array1 = new double[6];
      double[] array2 = new double[6];
      // Checked before the loop so that two empty paths compare equal without reading a segment.
      boolean loop = iterator1.isDone() && iterator2.isDone();
      while (!loop) {
        if (iterator1.isDone() != iterator2.isDone()) {
          return result;
        }
        int seg1 = iterator1.currentSegment(array1);
        int seg2 = iterator2.currentSegment(array2);
        if (seg1 != seg2) {
          return result;
        }
        if (!Arrays.equals(array1, array2)) {
          return result;
        }
        iterator1.next();
        iterator2.next();
        loop = iterator1.isDone() && iterator2.isDone();
      }
      result = true;

    }
    return result;
  }

  public static boolean equalShapes(TextBox shape1, TextBox shape2) {
    // Each test needs both shapes to be of the same type. Round rectangles are tested before plain
    // rectangles, so a pair of them is compared by frame only, even if they are also
    // RectangleShape instances.
    if (shape1 instanceof Crossing && shape2 instanceof Crossing) {
      return equalLines((Crossing) shape1, (Crossing) shape2);
    }

    if (shape1 instanceof RoundRectangleShape && shape2 instanceof RoundRectangleShape) {
      return equalRoundRectangles((RoundRectangleShape) shape1, (RoundRectangleShape) shape2);
    }

    if (shape1 instanceof RectangleShape && shape2 instanceof RectangleShape) {
      return equalRectangles((RectangleShape) shape1, (RectangleShape) shape2);
    }

    if (shape1 instanceof PolygonShape && shape2 instanceof PolygonShape) {
      return equalPolygons((PolygonShape) shape1, (PolygonShape) shape2);
    }

    if (shape1 instanceof Path2 && shape2 instanceof Path2) {
      return equalPaths((Path2) shape1, (Path2) shape2);
    }

    return ObjectUtils.equal(shape1, shape2);
  }

  public static boolean equalLines(Crossing line1, Crossing line2) {
    boolean result = true;
    if (line1 == null) {
      result = (line2 == null);
    }
    else {
      if (line2 == null) {
        result = false;
      }
      else {
        if (!line1.getStart().equals(line2.getStart())) {
          result = false;
        }
        else {
          if (!line1.getEnd().equals(line2.getEnd())) {
            result = false;
          }
        }
      }
    }
    return result;
  }

  public static boolean equalPolygons(PolygonShape polygon1, PolygonShape polygon2) {
    boolean result = true;
    if (polygon1 == null) {
      result = (polygon2 == null);
    }
    else {
      if (polygon2 == null) {
        result = false;
      }
      else {
        // Once the counts match, the whole xPoints and yPoints arrays are compared with
        // Arrays.equals, not only their first pointCount entries.
        if (polygon1.pointCount != polygon2.pointCount) {
          result = false;
        }
        else {
          if (!Arrays.equals(polygon1.xPoints, polygon2.xPoints)) {
            result = false;
          }
          else if (!Arrays.equals(polygon1.yPoints, polygon2.yPoints)) {
            result = false;
          }
        }
      }
    }
    return result;
  }

  public static boolean equalRectangles(RectangleShape r1, RectangleShape r2) {
    boolean result = true;
    if (r1 == null) {
      result = (r2 == null);
    }
    else {
      if (r2 == null) {
        result = false;
      }
      else {
        // Compares frame, then start, extent and kind, in that order; the first difference gives
        // false.
        if (!r1.getFrame().equals(r2.getFrame())) {
          result = false;
        }
        else {
          if (r1.getStart() != r2.getStart()) {
            result = false;
          }
          else {
            if (r1.getExtent() != r2.getExtent()) {
              result = false;
            }
            else {
              if (r1.getKind() != r2.getKind()) {
                result = false;
              }
            }
          }
        }
      }
    }
    return result;
  }

  public static boolean equalRoundRectangles(RoundRectangleShape r1, RoundRectangleShape r2) {
    boolean result = true;
    if (r1 == null) {
      result = (r2 == null);
    }
    else {
      if (r2 == null) {
        result = false;
      }
      else {
        // Only the frames take part.
        if (!r1.getFrame().equals(r2.getFrame())) {
          result = false;
        }
      }
    }
    return result;
  }

  /** Same as cloneShape. */
  public static TextBox copy(TextBox shape) {
    return cloneShape(shape);
  }

  /** Same as equalShapes. */
  public static boolean equal(TextBox shape1, TextBox shape2) {
    return equalShapes(shape1, shape2);
  }
}
