/*
 * Paints a bar as four gradient strips whose edges fall at three fractional thresholds, and paints
 * its shadow as an offset rectangle. The first draw picks a base colour and a second colour from
 * the item paint, then splits the bounds along x for TOP or BOTTOM bases and along y for LEFT or
 * RIGHT. The second draw shifts the bounds by the renderer's shadow offsets. equals and hashCode
 * cover only the three thresholds.
 */
package unnamed;

import java.io.Serializable;

public class ColorRatios implements Serializable, Painter {
  /**
   * Edges only come out in order when 0 <= first <= second <= third <= 1; otherwise a strip gets a
   * negative width or height.
   */
  private double first;
  private double second;
  private double third;

  /**
   * Each edge is left + width * threshold, rounded by Math.rint, and the last strip runs to maxX.
   * With the defaults on a bar at x = 10 with width 100, the edges fall at 20, 30 and 90, giving
   * widths 10, 10, 60 and 20.
   */
  private Bounds[] computeSegmentBounds(Bounds bounds, double threshold1, double threshold2, double threshold3) {
    Bounds[] segments = new Bounds[4];
    double left = bounds.getMinX();
    double edge1 = Math.rint(left + bounds.getWidth() * threshold1);
    double edge2 = Math.rint(left + bounds.getWidth() * threshold2);
    double edge3 = Math.rint(left + bounds.getWidth() * threshold3);
    segments[0] = new DoubleRect(bounds.getMinX(), bounds.getMinY(), edge1 - left, bounds.getHeight());
    segments[1] = new DoubleRect(edge1, bounds.getMinY(), edge2 - edge1, bounds.getHeight());
    segments[2] = new DoubleRect(edge2, bounds.getMinY(), edge3 - edge2, bounds.getHeight());
    segments[3] = new DoubleRect(edge3, bounds.getMinY(), bounds.getMaxX() - edge3, bounds.getHeight());
    return segments;
  }
  
  /**
   * Same split along y: strips stack down from minY, and the last one ends at maxY.
   */
  private Bounds[] computeVerticalBounds(Bounds bounds, double threshold1, double threshold2, double threshold3) {
    Bounds[] segments = new Bounds[4];
    double top = bounds.getMinY();
    double edge1 = Math.rint(top + bounds.getHeight() * threshold1);
    double edge2 = Math.rint(top + bounds.getHeight() * threshold2);
    double edge3 = Math.rint(top + bounds.getHeight() * threshold3);
    segments[0] = new DoubleRect(bounds.getMinX(), bounds.getMinY(), bounds.getWidth(), edge1 - top);
    segments[1] = new DoubleRect(bounds.getMinX(), edge1, bounds.getWidth(), edge2 - edge1);
    segments[2] = new DoubleRect(bounds.getMinX(), edge2, bounds.getWidth(), edge3 - edge2);
    segments[3] = new DoubleRect(bounds.getMinX(), edge3, bounds.getWidth(), bounds.getMaxY() - edge3);
    return segments;
  }
  
  @Override
  public void draw(Graphics2D g2, BarRenderer renderer, int row, int column, Bounds bounds, Side base) {
    boolean drawBar = true;
    Renderable itemPaint = renderer.getItemPaint(row, column);
    Color p1 = null;
    Color p2 = null;
    // A plain Color pairs with its brighter(), a GradientPaint supplies both of its ends, and any
    // other paint falls back to Color.DEFAULT and its brighter().
    if (itemPaint instanceof Color) {
      Color cp = (Color)itemPaint;
      p1 = cp;
      p2 = cp.brighter();
    }
    else if (itemPaint instanceof GradientPaint) {
      GradientPaint gp = (GradientPaint)itemPaint;
      p1 = gp.getStartPaint();
      p2 = gp.getEndPaint();
    }
    else {
      p1 = Color.DEFAULT;
      p2 = Color.DEFAULT.brighter();
    }
    // Only p1's alpha is tested, so a gradient with a transparent start and an opaque end is
    // skipped entirely.
    if (p1.getAlpha() == 0) {
      drawBar = false;
    }
    if (drawBar) {
      // With any base other than the four sides, including null, nothing is filled, but the
      // outline step can still run.
      if (!((base == Side.TOP) || (base == Side.BOTTOM))) {
        if ((base == Side.LEFT) || (base == Side.RIGHT)) {
          Bounds[] segmentBounds = computeVerticalBounds(bounds, first, second, third);
          Color clear = Color.HIGHLIGHT;
          // The strips run from p1 to Color.HIGHLIGHT, back to p1, then to p2 and back to p1. Each
          // gradient spans only its own strip, so the colours meet at the shared edges.
          g2.setPaint(new GradientPaint(0, (float)segmentBounds[0].getMinY(), p1, 0, (float)segmentBounds[0].getMaxY(), clear));
          g2.fill(segmentBounds[0]);
          g2.setPaint(new GradientPaint(0, (float)segmentBounds[1].getMinY(), clear, 0, (float)segmentBounds[1].getMaxY(), p1));
          g2.fill(segmentBounds[1]);
          g2.setPaint(new GradientPaint(0, (float)segmentBounds[2].getMinY(), p1, 0, (float)segmentBounds[2].getMaxY(), p2));
          g2.fill(segmentBounds[2]);
          g2.setPaint(new GradientPaint(0, (float)segmentBounds[3].getMinY(), p2, 0, (float)segmentBounds[3].getMaxY(), p1));
          g2.fill(segmentBounds[3]);
        }
      }
      else {
        Bounds[] segmentBounds = computeSegmentBounds(bounds, first, second, third);
        Color clear = Color.HIGHLIGHT;
        g2.setPaint(new GradientPaint((float)segmentBounds[0].getMinX(), 0, p1, (float)segmentBounds[0].getMaxX(), 0, clear));
        g2.fill(segmentBounds[0]);
        g2.setPaint(new GradientPaint((float)segmentBounds[1].getMinX(), 0, clear, (float)segmentBounds[1].getMaxX(), 0, p1));
        g2.fill(segmentBounds[1]);
        g2.setPaint(new GradientPaint((float)segmentBounds[2].getMinX(), 0, p1, (float)segmentBounds[2].getMaxX(), 0, p2));
        g2.fill(segmentBounds[2]);
        g2.setPaint(new GradientPaint((float)segmentBounds[3].getMinX(), 0, p2, (float)segmentBounds[3].getMaxX(), 0, p1));
        g2.fill(segmentBounds[3]);
      }
      // The outline is stroked only when isCenterBars() is true and both the outline stroke and
      // the outline paint are non-null. It traces the whole bounds, not the strips.
      if (renderer.isCenterBars()) {
        LabelFormat label = renderer.getItemOutlineStroke(row, column);
        Renderable labelPaint = renderer.getItemOutlinePaint(row, column);
        if ((label != null) && (labelPaint != null)) {
          g2.setStroke(label);
          g2.setPaint(labelPaint);
          g2.draw(bounds);
        }
      }
    }
  }
  
  /**
   * Moves every edge by its offset, except that a horizontal bar keeps its base edge fixed. For
   * example, bounds (0, 0, 10, 20) with both offsets 4, base BOTTOM and horizontal true give (4,
   * 4, 10, 16). Any other base returns an equal rectangle.
   */
  private Bounds calculateBounds(Bounds bounds, double threshold1, double threshold2, Side base, boolean horizontal) {
    double left = bounds.getMinX();
    double right = bounds.getMaxX();
    double top = bounds.getMinY();
    double bottom = bounds.getMaxY();
    if (base == Side.TOP) {
      left += threshold1;
      bottom += threshold2;
      right += threshold1;
      if (!(horizontal)) {
        top += threshold2;
      }
    }
    else if (base == Side.BOTTOM) {
      left += threshold1;
      right += threshold1;
      top += threshold2;
      if (!(horizontal)) {
        bottom += threshold2;
      }
    }
    else if (base == Side.LEFT) {
      right += threshold1;
      bottom += threshold2;
      if (!(horizontal)) {
        left += threshold1;
      }
      top += threshold2;
    }
    else if (base == Side.RIGHT) {
      if (!(horizontal)) {
        right += threshold1;
      }
      top += threshold2;
      left += threshold1;
      bottom += threshold2;
    }
    return new DoubleRect(left, top, right - left, bottom - top);
  }
  
  @Override
  public void draw(Graphics2D g2, BarRenderer renderer, int row, int column, Bounds bounds, Side base, boolean horizontal) {
    boolean drawBar = true;
    // Unlike the first draw, only a fully transparent plain Color suppresses the shadow; gradients
    // and other paints always get one.
    Renderable itemPaint = renderer.getItemPaint(row, column);
    if (itemPaint instanceof Color) {
      Color c = (Color)itemPaint;
      if (c.getAlpha() == 0) {
        drawBar = false;
      }
    }
    if (drawBar) {
      Bounds bounds2 = calculateBounds(bounds, renderer.getShadowOffsetX(), renderer.getShadowOffsetY(), base, horizontal);
      g2.setPaint(renderer.getShadowPaint());
      g2.fill(bounds2);
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      if (!(obj instanceof ColorRatios)) {
        result = false;
      }
      else {
        ColorRatios that = (ColorRatios)obj;
        if (first != that.first) {
          result = false;
        }
        else if (second != that.second) {
          result = false;
        }
        else if (third != that.third) {
          result = false;
        }
      }
    }
    return result;
  }
  
  @Override
  public int hashCode() {
    int result = 37;
    int f1 = HashBuilder.combine(result, first);
    int f2 = HashBuilder.combine(f1, second);
    int hashcode = HashBuilder.combine(f2, third);
    return hashcode;
  }
  public ColorRatios(double first, double second, double third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
  
  /**
   * These defaults split the bar into strips of 10%, 10%, 60% and 20%.
   */
  public ColorRatios() {
    this(0.1, 0.2, 0.8);
  }
}
