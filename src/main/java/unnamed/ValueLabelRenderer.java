/*
 * Draws each dataset item as a rectangle spanning either baseValue to the item value, or the
 * item's start to end range values, and optionally labels it. createItem turns baseValue into a
 * screen coordinate for the render state. drawSeries skips items outside either axis range, builds
 * the rectangle in screen space, picks the side it grows toward, then calls the painter before
 * labelling, updating the crosshair and recording an entity. drawLabel places labels through
 * anchorPoint and falls back to a second position when an inside label would overflow. The
 * transient legend shape is rebuilt on deserialization.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class ValueLabelRenderer extends PlotRendererBase implements CopyableObject, PlotRenderer, Serializable, Cloneable {
   /**
    * Fraction of the domain-direction thickness trimmed off, split evenly between both sides, and
    * applied only when positive: 0.2 of 50 pixels leaves 40, shifted 5 inward.
    */
   private double margin;
   /**
    * Start value of each rectangle when useRange is false; createItem also converts it for the
    * render state.
    */
   private double baseValue;
   /**
    * True makes rectangles span each item's start and end range values; its negation is passed to
    * the painter's flagged call, and getOverride receives it as is.
    */
   private boolean useRange;
   /**
    * Optional fill paint transformer put on each legend item; clone replaces it with a copy.
    */
   private PaintFactory attributes;
   private boolean showLabels;
   /**
    * Legend item shape, transient, so readObject rebuilds it as the same 6 by 10 rectangle centred
    * on the origin that the constructor sets.
    */
   private transient TextBox labelStyle;
   /**
    * Draws the rectangles; setPainter refuses null, so drawSeries and equals call it without
    * checks.
    */
   private NodeWriter painter;
   /**
    * Gates only the painter's flagged call in drawSeries; writeNode runs regardless.
    */
   private boolean visible;
   /**
    * Fallback positions used when an inside label doesn't fit its rectangle. A null fallback means
    * that label is not drawn.
    */
   private LabelPosition positiveLabel;
   private LabelPosition negativeLabel;
   private double labelWidth;
   private double labelHeight;
   /**
    * When it lies within 0 to 1, it replaces the item's domain span with one of the same width
    * that starts fraction times the width before the centre value. Example: centre 10, span 4 and
    * 0.25 give 9 to 13. The default, -1, turns this off.
    */
   private double fraction;
   private static NodeWriter DEFAULT_PAINTER = new BorderPainter();
   private static boolean DEFAULT_VISIBLE = true;

   public ValueLabelRenderer() {
      this(0.0D);
   }

   public ValueLabelRenderer(double margin) {
      this.margin = margin;
      this.baseValue = 0.0D;
      this.useRange = false;
      this.attributes = new PlacementAdjuster();
      this.showLabels = false;
      this.labelStyle = new DoubleRect(-3.0D, -5.0D, 6.0D, 10.0D);
      this.painter = getDefaultPainter();
      this.visible = isDefaultVisible();
      this.labelWidth = 4.0D;
      this.labelHeight = 4.0D;
      this.fraction = -1.0D;
   }

   // Anchor points lie inside or outside the area, shifted by the label offset.
   private Point anchorPoint(RectangleAnchor anchor, Bounds area, org.jfree.chart.plot.PlotOrientation orientation) {
      MutablePoint result = null;
      // Positions combine nine x values and nine y values: the two edges, the centre, and each
      // edge moved inward or outward by the offset. Inward means toward the centre, and the top is
      // minY. Example: x from 10 to 110 with offset 4 gives leftOut 6, leftIn 14, rightIn 106 and
      // rightOut 114.
      double offset = this.getLabelOffset();
      double leftOut = area.getX() - offset;
      double left = area.getX();
      double leftIn = area.getX() + offset;
      double centerX = area.getCenterX();
      double rightIn = area.getMaxX() - offset;
      double right = area.getMaxX();
      double rightOut = area.getMaxX() + offset;
      double bottomOut = area.getMaxY() + offset;
      double bottom = area.getMaxY();
      double bottomIn = area.getMaxY() - offset;
      double centerY = area.getCenterY();
      double topIn = area.getMinY() + offset;
      double top = area.getMinY();
      double topOut = area.getMinY() - offset;
      if(anchor == RectangleAnchor.CENTER) {
         result = new MutablePoint(centerX, centerY);
      } else if(anchor == RectangleAnchor.INSIDE1) {
         result = new MutablePoint(rightIn, topIn);
      } else if(anchor == RectangleAnchor.INSIDE2) {
         result = new MutablePoint(rightIn, topIn);
      } else if(anchor == RectangleAnchor.INSIDE3) {
         result = new MutablePoint(rightIn, centerY);
      } else if(anchor == RectangleAnchor.INSIDE4) {
         result = new MutablePoint(rightIn, bottomIn);
      } else if(anchor == RectangleAnchor.INSIDE5) {
         result = new MutablePoint(rightIn, bottomIn);
      } else if(anchor == RectangleAnchor.INSIDE6) {
         result = new MutablePoint(centerX, bottomIn);
      } else if(anchor == RectangleAnchor.INSIDE7) {
         result = new MutablePoint(leftIn, bottomIn);
      } else if(anchor == RectangleAnchor.INSIDE8) {
         result = new MutablePoint(leftIn, bottomIn);
      } else if(anchor == RectangleAnchor.INSIDE9) {
         result = new MutablePoint(leftIn, centerY);
      } else if(anchor == RectangleAnchor.INSIDE10) {
         result = new MutablePoint(leftIn, topIn);
      } else if(anchor == RectangleAnchor.INSIDE11) {
         result = new MutablePoint(leftIn, topIn);
      } else if(anchor == RectangleAnchor.INSIDE12) {
         result = new MutablePoint(centerX, topIn);
      } else if(anchor == RectangleAnchor.OUTSIDE1) {
         result = new MutablePoint(right, topOut);
      } else if(anchor == RectangleAnchor.OUTSIDE2) {
         result = new MutablePoint(rightOut, top);
      } else if(anchor == RectangleAnchor.OUTSIDE3) {
         result = new MutablePoint(rightOut, centerY);
      } else if(anchor == RectangleAnchor.OUTSIDE4) {
         result = new MutablePoint(rightOut, bottom);
      } else if(anchor == RectangleAnchor.OUTSIDE5) {
         result = new MutablePoint(right, bottomOut);
      } else if(anchor == RectangleAnchor.OUTSIDE6) {
         result = new MutablePoint(centerX, bottomOut);
      } else if(anchor == RectangleAnchor.OUTSIDE7) {
         result = new MutablePoint(left, bottomOut);
      } else if(anchor == RectangleAnchor.OUTSIDE8) {
         result = new MutablePoint(leftOut, bottom);
      } else if(anchor == RectangleAnchor.OUTSIDE9) {
         result = new MutablePoint(leftOut, centerY);
      } else if(anchor == RectangleAnchor.OUTSIDE10) {
         result = new MutablePoint(leftOut, top);
      } else if(anchor == RectangleAnchor.OUTSIDE11) {
         result = new MutablePoint(left, topOut);
      } else if(anchor == RectangleAnchor.OUTSIDE12) {
         result = new MutablePoint(centerX, topOut);
      }

      // An anchor matched by none of the branches yields null.
      return result;
   }

   private boolean isInsideAnchor(RectangleAnchor anchor) {
      // CENTER counts as inside, so centred labels also get the fit test in drawLabel.
      return anchor == RectangleAnchor.CENTER || anchor == RectangleAnchor.INSIDE1 || anchor == RectangleAnchor.INSIDE2 || anchor == RectangleAnchor.INSIDE3 || anchor == RectangleAnchor.INSIDE4 || anchor == RectangleAnchor.INSIDE5 || anchor == RectangleAnchor.INSIDE6 || anchor == RectangleAnchor.INSIDE7 || anchor == RectangleAnchor.INSIDE8 || anchor == RectangleAnchor.INSIDE9 || anchor == RectangleAnchor.INSIDE10 || anchor == RectangleAnchor.INSIDE11 || anchor == RectangleAnchor.INSIDE12;
   }

   public static NodeWriter getDefaultPainter() {
      return DEFAULT_PAINTER;
   }

   public static boolean isDefaultVisible() {
      return DEFAULT_VISIBLE;
   }

   @Override
   public LabelItem getCell(int series, int item) {
      // Stays null, and null is returned, when there is no plot or no dataset at index series;
      // item selects the series within that dataset.
      Object result = null;
      org.jfree.chart.plot.XYPlot p = this.getPlot();
      if(p != null) {
         HeightField tmpData = p.getDataset(series);
         if(tmpData != null) {
            // The category and subcategory labelers are optional, and a missing one leaves its
            // argument null.
            String id = this.getLegendLabeler().generate(tmpData, item);
            String category = null;
            if(this.getCategoryLabeler() != null) {
               category = this.getCategoryLabeler().generate(tmpData, item);
            }

            String subcategory = null;
            if(this.getSubcategoryLabeler() != null) {
               subcategory = this.getSubcategoryLabeler().generate(tmpData, item);
            }

            TextBox bounds = this.labelStyle;
            Renderable horizontal = this.getSeriesFill(item);
            Renderable vertical = this.getSeriesOutline(item);
            LabelFormat orientation = this.getSeriesOutlineFormat(item);
            if(this.showLabels) {
               result = new LabelItem(id, id, category, subcategory, bounds, horizontal, orientation, vertical);
            } else {
               result = new LabelItem(id, id, category, subcategory, bounds, horizontal);
            }

            ((LabelItem)result).setLabelFont(this.getLegendTextStyle(item));
            Renderable forecolor = this.getLegendTextFill(item);
            if(forecolor != null) {
               ((LabelItem)result).setLabelPaint(forecolor);
            }

            ((LabelItem)result).setDataset(tmpData);
            ((LabelItem)result).setDatasetIndex(series);
            ((LabelItem)result).setSeriesKey(tmpData.getSeriesKey(item));
            ((LabelItem)result).setSeriesIndex(item);
            if(this.getAttributes() != null) {
               ((LabelItem)result).setFillPaintTransformer(this.getAttributes());
            }
         }
      }

      return (LabelItem)result;
   }

   @Override
   public ToolTip getStyle(HeightField item) {
      // A null item gives null; otherwise the flag is fixed at true, whereas getOverride passes
      // useRange.
      return item != null?Labels.styleOf(item, true):null;
   }

   @Override
   public RenderState createItem(Graphics2D g2, Bounds dataArea, org.jfree.chart.plot.XYPlot plot, HeightField data, org.jfree.chart.plot.PlotRenderingInfo info) {
      // baseValue is mapped through the range axis attached to this dataset, so each pass knows
      // the screen coordinate where rectangles start.
      CompositeState state = new CompositeState(this, info);
      RangeAxis axis = plot.getRangeAxisForDataset(plot.indexOf(data));
      double zero = axis.calculateLowerValue(this.baseValue, dataArea, plot.getRangeAxisEdge());
      state.setBaseCoordinate(zero);
      return state;
   }

   protected void drawLabel(Graphics2D g2, HeightField data, int series, int item, org.jfree.chart.plot.XYPlot plot, LabelFormatter generator, Bounds bar, boolean negative) {
      // Nothing is drawn without a formatter, or when the formatter returns null.
      if(generator != null) {
         String label = generator.format(data, series, item);
         if(label != null) {
            g2.setFont(this.getItemLabelFont(series, item));
            g2.setPaint(this.getItemLabelFill(series, item));
            LabelPosition position = null;
            // The sign passed by drawSeries picks the positive or the negative position settings.
            if(!negative) {
               position = this.getPositiveLabelPosition(series, item);
            } else {
               position = this.getNegativeLabelPosition(series, item);
            }

            Point anchorPoint = this.anchorPoint(position.getItemLabelAnchor(), bar, plot.getOrientation());
            // For inside anchors, the rotated text bounds are measured at the anchor. If they
            // escape the rectangle, the fallback position replaces the primary one and the anchor
            // point is recomputed.
            if(this.isInsideAnchor(position.getItemLabelAnchor())) {
               TextBox labelBounds = LabelDrawer.measureRotatedString(label, g2, (float)anchorPoint.getX(), (float)anchorPoint.getY(), position.getTextAnchor(), position.getAngle(), position.getRotationAnchor());
               if(labelBounds != null && !bar.contains(labelBounds.getBounds())) {
                  if(!negative) {
                     position = this.getPositiveLabel();
                  } else {
                     position = this.getNegativeLabel();
                  }

                  // A missing fallback leaves position null, so the check below skips drawing.
                  if(position != null) {
                     anchorPoint = this.anchorPoint(position.getItemLabelAnchor(), bar, plot.getOrientation());
                  }
               }
            }

            if(position != null) {
               LabelDrawer.draw(label, g2, (float)anchorPoint.getX(), (float)anchorPoint.getY(), position.getTextAnchor(), position.getAngle(), position.getRotationAnchor());
            }

         }
      }
   }

   @Override
   public void drawSeries(Graphics2D g2, RenderState renderState, Bounds dataArea, org.jfree.chart.plot.PlotRenderingInfo info, org.jfree.chart.plot.XYPlot plot, RangeAxis domainAxis, RangeAxis rangeAxis, HeightField dataset, int row, int column, org.jfree.chart.plot.CrosshairState entities, int pass) {
      if(this.isItemVisible(row, column)) {
         double x0;
         double x1;
         HeightField data;
         // Range mode reads the item's start and end values; otherwise the rectangle runs from
         // baseValue to the value returned by gradientAt.
         if(this.useRange) {
            data = dataset;
            x0 = data.getStartRangeValue(row, column);
            x1 = data.getEndRangeValue(row, column);
         } else {
            data = dataset;
            x0 = this.baseValue;
            x1 = data.gradientAt(row, column);
         }

         // The item is skipped when either end is NaN or when the interval, put in ascending
         // order, misses the axis range: x0 5 and x1 -2 test intersects(-2, 5).
         if(!Double.isNaN(x0) && !Double.isNaN(x1) && (x0 <= x1 && rangeAxis.getRange().intersects(x0, x1) || x0 > x1 && rangeAxis.getRange().intersects(x1, x0))) {
            double transY0 = rangeAxis.calculateLowerValue(x0, dataArea, plot.getRangeAxisEdge());
            double transY1 = rangeAxis.calculateLowerValue(x1, dataArea, plot.getRangeAxisEdge());
            // Taking min and max keeps the rectangle valid whichever end maps higher on screen,
            // for example on an inverted axis.
            double minY = Math.min(transY0, transY1);
            double maxY = Math.max(transY0, transY1);
            double y0 = data.getStartDomainValue(row, column);
            if(!Double.isNaN(y0)) {
               double y1 = data.getEndDomainValue(row, column);
               if(!Double.isNaN(y1) && (y0 <= y1 && domainAxis.getRange().intersects(y0, y1) || y0 > y1 && domainAxis.getRange().intersects(y1, y0))) {
                  if(this.fraction >= 0.0D && this.fraction <= 1.0D) {
                     double centre = data.getDomainValue(row, column);
                     double width = y1 - y0;
                     // width is taken before y0 is overwritten, so y1 = y0 + width keeps the
                     // original span.
                     y0 = centre - this.fraction * width;
                     y1 = width + y0;
                  }

                  Side location = plot.getDomainAxisEdge();
                  double transX0 = domainAxis.calculateLowerValue(y0, dataArea, location);
                  double transX1 = domainAxis.calculateLowerValue(y1, dataArea, location);
                  // At least one pixel thick, so very narrow domain spans still appear.
                  double rectHeight = Math.max(1.0D, Math.abs(transX1 - transX0));
                  double rectY = Math.min(transX0, transX1);
                  if(this.getMargin() > 0.0D) {
                     double log = this.getMargin() * rectHeight;
                     rectHeight -= log;
                     rectY += log / 2.0D;
                  }

                  Object bar = null;
                  org.jfree.chart.plot.PlotOrientation orient = plot.getOrientation();
                  // Horizontal plots lay the range along x and the domain along y, and vertical
                  // plots swap them; only the range ends are clipped to the data area.
                  if(orient == org.jfree.chart.plot.PlotOrientation.HORIZONTAL) {
                     double left = Math.max(minY, dataArea.getMinX());
                     double right = Math.min(maxY, dataArea.getMaxX());
                     bar = new DoubleRect(left, rectY, right - left, rectHeight);
                  } else if(orient == org.jfree.chart.plot.PlotOrientation.VERTICAL) {
                     double other = Math.max(minY, dataArea.getMinY());
                     double temp = Math.min(maxY, dataArea.getMaxY());
                     bar = new DoubleRect(rectY, other, rectHeight, temp - other);
                  }

                  // The sign comes from x1 alone, not from x1 compared with the base. Horizontal
                  // plots choose RIGHT when the sign and inversion agree, LEFT otherwise; vertical
                  // plots choose BOTTOM when they differ, TOP otherwise. Example: vertical plot,
                  // positive value, normal axis gives BOTTOM.
                  boolean positive = x1 > 0.0D;
                  boolean inverted = rangeAxis.isInverted();
                  Side deflectionSide = null;
                  if(orient == org.jfree.chart.plot.PlotOrientation.HORIZONTAL) {
                     if(positive && inverted || !positive && !inverted) {
                        deflectionSide = Side.RIGHT;
                     } else {
                        deflectionSide = Side.LEFT;
                     }
                  } else if(positive && !inverted || !positive && inverted) {
                     deflectionSide = Side.BOTTOM;
                  } else {
                     deflectionSide = Side.TOP;
                  }

                  if(this.isVisible()) {
                     // The flag is true outside range mode.
                     this.painter.writeNodeWithFlag(g2, this, row, column, (Bounds)bar, deflectionSide, !this.useRange);
                  }

                  this.painter.writeNode(g2, this, row, column, (Bounds)bar, deflectionSide);
                  if(this.isItemLabelVisible(row, column)) {
                     // Negative label settings are used when x1 < 0.
                     this.drawLabel(g2, dataset, row, column, plot, this.getFormatter(row, column), (Bounds)bar, x1 < 0.0D);
                  }

                  // The crosshair uses the middle of the domain span, which may have been
                  // fraction-adjusted, and the gradientAt value, even in range mode.
                  double finalX = (y0 + y1) / 2.0D;
                  double finalY = dataset.gradientAt(row, column);
                  double transFinalX = domainAxis.calculateLowerValue(finalX, dataArea, location);
                  double transFinalY = rangeAxis.calculateLowerValue(finalY, dataArea, plot.getRangeAxisEdge());
                  this.updateCrosshair(entities, finalX, finalY, plot.getDomainAxisIndex(domainAxis), plot.getRangeAxisIndex(rangeAxis), transFinalX, transFinalY, plot.getOrientation());
                  // An entity covering the rectangle is recorded only when the render state
                  // collects entities.
                  TreeNode entity = renderState.getEntities();
                  if(entity != null) {
                     this.addEntity(entity, (Bounds)bar, dataset, row, column, 0.0D, 0.0D);
                  }

               }
            }
         }
      }
   }

   public void setPainter(NodeWriter painter) {
      // Both setters notify listeners after changing the field.
      if(painter == null) {
         throw new IllegalArgumentException("Null \'painter\' argument.");
      } else {
         this.painter = painter;
         this.notifyChanged();
      }
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
      this.notifyChanged();
   }

   @Override
   public ToolTip getOverride(HeightField item) {
      // A null item gives null; otherwise useRange is passed along.
      return item != null?Labels.overrideOf(item, this.useRange):null;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // After the superclass copy, attributes (when set) and the label shape are replaced with
      // copies made by ObjectHelper.copy and Copies.copy.
      ValueLabelRenderer clone = (ValueLabelRenderer)super.clone();
      if(this.attributes != null) {
         clone.attributes = (PaintFactory)ObjectHelper.copy(this.attributes);
      }

      clone.labelStyle = Copies.copy(this.labelStyle);
      return clone;
   }

   public double getMargin() {
      return this.margin;
   }

   @Override
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof ValueLabelRenderer)) {
         return false;
      } else {
         ValueLabelRenderer that = (ValueLabelRenderer)obj;
         // Compares all thirteen fields of this class, stopping at the first mismatch, and then
         // defers to the superclass. Doubles are compared with !=, so a NaN setting makes two
         // separate renderers unequal.
         return this.baseValue != that.baseValue?false:(this.showLabels != that.showLabels?false:(this.margin != that.margin?false:(this.useRange != that.useRange?false:(!ObjectHelper.equal(this.attributes, that.attributes)?false:(!Copies.equal(this.labelStyle, that.labelStyle)?false:(!ObjectHelper.equal(this.positiveLabel, that.positiveLabel)?false:(!ObjectHelper.equal(this.negativeLabel, that.negativeLabel)?false:(!this.painter.equals(that.painter)?false:(this.visible != that.visible?false:(this.labelWidth != that.labelWidth?false:(this.labelHeight != that.labelHeight?false:(this.fraction != that.fraction?false:super.equals(obj)))))))))))));
      }
   }

   public boolean isShowLabels() {
      return this.showLabels;
   }

   public PaintFactory getAttributes() {
      return this.attributes;
   }

   public LabelPosition getPositiveLabel() {
      return this.positiveLabel;
   }

   public LabelPosition getNegativeLabel() {
      return this.negativeLabel;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public double getLabelWidth() {
      return this.labelWidth;
   }

   public double getLabelHeight() {
      return this.labelHeight;
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      // Reads the non-transient fields first; the transient shape is set afterwards, since
      // defaultReadObject does not restore it.
      stream.defaultReadObject();
      // The label shape is not serialized; it is restored to the constructor default.
      this.labelStyle = new DoubleRect(-3.0D, -5.0D, 6.0D, 10.0D);
   }
}
