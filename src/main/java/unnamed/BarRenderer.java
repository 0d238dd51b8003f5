package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A renderer that draws horizontal or vertical bars, depending on the plot
 * orientation.
 */
public class BarRenderer extends AbstractCategoryRenderer
    implements CategoryRenderer, Serializable, Cloneable {

    /** The default bar painter. */
    private static Painter defaultPainter 
            = new ColorRatios();

    /** The default value for the draw-bar-outline flag. */
    private static boolean defaultFlag = true;
    // the upper bound of the range axis
    private double rangeUpper;

    // the lower bound of the range axis
    private double rangeLower;

    /**
     * Bars run from this value to the item value. It also decides whether a value counts as
     * positive, and it is added to the data range when useBaseOffset is set.
     */
    private double baseValue = 0.0;

    // whether the base value is included in the range of the item values
    private boolean useBaseOffset = true;
    
        // the item margin will be used to reduce the width of the bars - it is
    // a percentage of the total bar width and the default is 0.20 (20%)
    private double itemMargin = 0.2;
    
    /**
     * Only passed into the legend item and compared in equals; the bar geometry never reads it.
     */
    private boolean centerBars = false;
    

    // the maximum bar width to use (as a percentage of the available space)
    private double maxWidthRatio = 1.0;

    // the positive item label position (for all series)
    private LabelPosition positiveItemLabelPosition 
        = null;
    
    // the negative item label position (for all series)
    private LabelPosition negativeItemLabelPosition 
        = null;
    
       // passed on to the label items
    private PaintFactory shadowGenerator 
        = new PlacementAdjuster();

    /**
     * In Java2D units. A bar that is non-zero but shorter than this is padded up to it; a
     * zero-length bar stays at zero.
     */
    private double minimumBarLength = 0.0;

    /**
     * Never null once constructed: the constructor sets the default and setItemPainter rejects
     * null. equals relies on this.
     */
    private Painter itemPainter;

    // flag that controls whether the painter makes an extra pass for each bar
    private boolean drawBarOutline;

    // the outline paint
    private transient Renderable paint;
    
    
    /**
     * offsetX and offsetY start at 4; they are only read by their getters and by equals.
     */
    private double offsetX;
    
    private double offsetY;

    /**
     * Constructs a new renderer.
     */
    public BarRenderer() {
        
        //sets options
        setLegendShape(new DoubleRect(-4, -4, 8, 8));
     
        // item painters
        this.itemPainter = getDefaultPainter();
        this.drawBarOutline = isDefaultFlag();
        this.paint =  Color.OUTLINE;
        this.offsetX = 4;
        this.offsetY = 4;
      
    }


    /**
     * Maps an anchor to a point on the bar, moving it by the label offset inward for INSIDE
     * anchors and outward for OUTSIDE ones. For a bar at x=10, width 20 and offset 3, the x
     * candidates are 7, 10, 13, 20, 27, 30 and 33. The orientation is not used, and any anchor not
     * listed gives null.
     */
    private Point computeLabelPoint(RectangleAnchor anchor, 
            Bounds density, org.jfree.chart.plot.PlotOrientation orientation) {
        Point result = null;
        final double offsetX = getLabelOffset();
        final double left = density.getX() - offsetX;
        final double leftLabel = density.getX();
        final double leftGeometry = density.getX() + offsetX;
        final double leftGeometryLeft = density.getCenterX();
        final double leftGeometryLeftLabel = density.getMaxX() - offsetX;
        final double leftGeometryCenter = density.getMaxX();
        final double leftGeometryRight = density.getMaxX() + offsetX;
        final double leftGeometryRightTop = density.getMaxY() + offsetX;
        final double leftGeometryRightMiddle = density.getMaxY();
        final double leftGeometryRightBottom = density.getMaxY() - offsetX;
        final double leftGeometryBottom = density.getCenterY();
        final double leftGeometryBottomUp = density.getMinY() + offsetX;
        final double leftGeometryBottomMiddle = density.getMinY();
        final double leftGeometryBottomDown = density.getMinY() - offsetX;

        if (anchor == RectangleAnchor.CENTER) { 
            result = new MutablePoint(leftGeometryLeft, leftGeometryBottom);
        } else if (anchor == RectangleAnchor.INSIDE1) { 
            result = new MutablePoint(leftGeometryLeftLabel, leftGeometryBottomUp);
        } else if (anchor == RectangleAnchor.INSIDE2) { 
            result = new MutablePoint(leftGeometryLeftLabel, leftGeometryBottomUp);
        } else if (anchor == RectangleAnchor.INSIDE3) { 
            result = new MutablePoint(leftGeometryLeftLabel, leftGeometryBottom);
        } else if (anchor == RectangleAnchor.INSIDE4) { 
            result = new MutablePoint(leftGeometryLeftLabel, leftGeometryRightBottom);
        } else if (anchor == RectangleAnchor.INSIDE5) { 
            result = new MutablePoint(leftGeometryLeftLabel, leftGeometryRightBottom);
        } else if (anchor == RectangleAnchor.INSIDE6) { 
            result = new MutablePoint(leftGeometryLeft, leftGeometryRightBottom);
        } else if (anchor == RectangleAnchor.INSIDE7) { 
            result = new MutablePoint(leftGeometry, leftGeometryRightBottom);
        } else if (anchor == RectangleAnchor.INSIDE8) { 
            result = new MutablePoint(leftGeometry, leftGeometryRightBottom);
        } else if (anchor == RectangleAnchor.INSIDE9) { 
            result = new MutablePoint(leftGeometry, leftGeometryBottom);
        } else if (anchor == RectangleAnchor.INSIDE10) { 
            result = new MutablePoint(leftGeometry, leftGeometryBottomUp);
        } else if (anchor == RectangleAnchor.INSIDE11) { 
            result = new MutablePoint(leftGeometry, leftGeometryBottomUp);
        } else if (anchor == RectangleAnchor.INSIDE12) { 
            result = new MutablePoint(leftGeometryLeft, leftGeometryBottomUp);
        } else if (anchor == RectangleAnchor.OUTSIDE1) { 
            result = new MutablePoint(leftGeometryCenter, leftGeometryBottomDown);
        } else if (anchor == RectangleAnchor.OUTSIDE2) { 
            result = new MutablePoint(leftGeometryRight, leftGeometryBottomMiddle);
        } else if (anchor == RectangleAnchor.OUTSIDE3) { 
            result = new MutablePoint(leftGeometryRight, leftGeometryBottom);
        } else if (anchor == RectangleAnchor.OUTSIDE4) { 
            result = new MutablePoint(leftGeometryRight, leftGeometryRightMiddle);
        } else if (anchor == RectangleAnchor.OUTSIDE5) { 
            result = new MutablePoint(leftGeometryCenter, leftGeometryRightTop);
        } else if (anchor == RectangleAnchor.OUTSIDE6) { 
            result = new MutablePoint(leftGeometryLeft, leftGeometryRightTop);
        } else if (anchor == RectangleAnchor.OUTSIDE7) { 
            result = new MutablePoint(leftLabel, leftGeometryRightTop);
        } else if (anchor == RectangleAnchor.OUTSIDE8) { 
            result = new MutablePoint(left, leftGeometryRightMiddle);
        } else if (anchor == RectangleAnchor.OUTSIDE9) { 
            result = new MutablePoint(left, leftGeometryBottom);
        } else if (anchor == RectangleAnchor.OUTSIDE10) { 
            result = new MutablePoint(left, leftGeometryBottomMiddle);
        } else if (anchor == RectangleAnchor.OUTSIDE11) { 
            result = new MutablePoint(leftLabel, leftGeometryBottomDown);
        } else if (anchor == RectangleAnchor.OUTSIDE12) { 
            result = new MutablePoint(leftGeometryLeft, leftGeometryBottomDown);
        }
        return result;
    }
    
    
    /**
     * True for CENTER and every INSIDE anchor, i.e. label points that lie inside the bar. False
     * for OUTSIDE anchors and anything else.
     */
    private boolean isUpperHalf(RectangleAnchor anchor) {
        boolean result = false;
        if (anchor == RectangleAnchor.CENTER
                || anchor == RectangleAnchor.INSIDE1
                || anchor == RectangleAnchor.INSIDE2
                || anchor == RectangleAnchor.INSIDE3
                || anchor == RectangleAnchor.INSIDE4
                || anchor == RectangleAnchor.INSIDE5
                || anchor == RectangleAnchor.INSIDE6
                || anchor == RectangleAnchor.INSIDE7
                || anchor == RectangleAnchor.INSIDE8
                || anchor == RectangleAnchor.INSIDE9
                || anchor == RectangleAnchor.INSIDE10
                || anchor == RectangleAnchor.INSIDE11
                || anchor == RectangleAnchor.INSIDE12){
            result = true;
        }
        return result;
    }
    
    
    /**
     * Returns the default barPainter.
     *
     * @return The barPainter (never <code>null</code>).
     */
    public static Painter getDefaultPainter() {
        return defaultPainter;
    }

    
    /**
     * Returns the default value for the draw-bar-outline flag.
     *
     * @return The flag.
     */
    public static boolean isDefaultFlag() {
        return defaultFlag;
    }
    
    
    /**
     * Computes the bar width.
     *
     * @param availableSpace  the space available for the bars.
     * @param placement  the category placement.
     * @param columns  the number of columns in the dataset.
     * @param rows  the number of rows in the dataset.
     *
     * @return The bar width.
     */
    protected double computeBarWidth(double availableSpace, 
            CategoryPlacement placement, int columns, int rows) {

        // The share of the space left after the item, lower and upper margins is split evenly over
        // columns * rows. Example: 1 - 0.2 - 0.05 - 0.05 - 0.2 (category margin, 4 columns) = 0.5,
        // and 0.5 * 800 / (4 * 2) = 50. If columns * rows is 0 the result is infinite or NaN.
        double result = 1 - getItemMargin() - placement.getLowerMargin() 
                - placement.getUpperMargin();

        // then, in case we have multiple columns, subtract the intra-gap
        // margin
        if (columns > 1) {
            result = result - placement.getCategoryMargin();
        }
        
        result = result * availableSpace / (columns * rows);

        return result;

    }
    
    
    /**
     * Calculates the coordinate of the first edge of a bar.
     * 
     * @param plot  the plot (<code>null</code> not permitted).
     * @param orientation  the plot orientation (<code>null</code> not permitted).
     * @param dataArea  the data area (<code>null</code> not permitted).
     * @param placement  the category placement (<code>null</code> not 
     *         permitted).
     * @param state  the renderer state (<code>null</code> not permitted).
     * @param column  the column.
     * @param row  the row.
     * @return The x.
     */
    protected double calculateBarX(org.jfree.chart.plot.CategoryPlot plot,
            org.jfree.chart.plot.PlotOrientation orientation,
            Bounds dataArea, CategoryPlacement placement,
            RenderState state, int column, int row) {
           
 
        // get start coordinate into categories
        double result;
        double space;
        // drawItem passes the visible series index as column and the category index as row, so row
        // here selects the category.
        double categoryStart 
            = placement.getCategoryStart(row, getColumnCount(), dataArea, 
                    plot.getDomainAxisEdge());
        
        // For orientation HORIZONTAL the bars share the data area's height; for any other orientation
        // they share its width.
        if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL) {
            space = dataArea.getHeight();
        } else {
            space = dataArea.getWidth();
        }
      
        // A negative visible-series count means no series filter is active, so all rows are
        // counted.
        int groupCount = (state.getVisibleSeriesCount() >= 0) 
                ? state.getVisibleSeriesCount() : getRowCount();
        int categoryCount = getColumnCount();
   

        // Several bars per category: the item margin is split into groupCount - 1 gaps per
        // category. With space 800, margin 0.2, 4 categories and 3 groups, each gap is 160 / 8 =
        // 20.
        if (groupCount > 1) {
            // meaning: multiple bar need to be rendered for each category
            double totalBarWidth = space * getItemMargin() 
                                           / (categoryCount * (groupCount - 1));
            
            
            double currentBarWidth 
                = computeBarWidth(space, placement, categoryCount, groupCount);

            
            // Steps to the column'th bar inside the category, then subtracts half the state's bar
            // width, so the rectangle is centred there. The state width may differ from
            // currentBarWidth.
            result = currentBarWidth / 2.0 + (column 
                    * (currentBarWidth + totalBarWidth) + categoryStart) - (state.getBarWidth() / 2); 
        } else {
            // A single bar per category is centred on the category middle.
            result = placement.getCategoryMiddle(row, getColumnCount(), 
                    dataArea, plot.getDomainAxisEdge()) - (state.getBarWidth() / 2); 
        } 

        return result;
    }
    

    /**
     * Initialises the renderer state and the bar width.
     * 
     * @param g2  the graphics device.
     * @param dataArea  the dataArea.
     * @param plot  the plot.
     * @param index  the index.
     * @param info  the rendering info.
     *
     * @return The state.
     */
    @Override
    public RenderState createState(Graphics2D g2,
            Bounds dataArea, org.jfree.chart.plot.CategoryPlot plot, 
            int index, org.jfree.chart.plot.PlotRenderingInfo info) {
      
        // The axis bounds are cached before the bar width is set. clipToRange reads them during
        // drawItem, so they reflect the axis as it was when this state was created.
        RenderState state = super.createState(g2, dataArea, 
                plot, index, info);

        RangeAxis rangeAxis = plot.getRangeAxisForDataset(index);
        this.rangeLower = rangeAxis.getRange().getLowerBound();
        this.rangeUpper = rangeAxis.getRange().getUpperBound();
      
        updateBarWidth(plot, dataArea, index, state);
        return state;

    }

    /**
     * Returns the range of the values in the dataset, extended by the base
     * value if required, or <code>null</code> if there is none.
     *
     * @param data  the dataset.
     *
     * @return The range (possibly <code>null</code>).
     */
    @Override
    public ToolTip getItemFillPaint(ChartData data) {

        // Null for a null dataset or one without bounds. Otherwise the base value is included when
        // useBaseOffset is set, so data 5..12 with base 0 gives 0..12.
        ToolTip result;
        if (data == null) {
            result = null;
        } else {      
            result = Labels.findRangeBounds(data);
            if (result != null) {
                
                if (useBaseOffset) {
                    result = ToolTip.expandToInclude(result, baseValue);
                }
            }
        }
        return result;
    }
    

    /**
     * Null is permitted. drawItemLabel falls back to this position when an inside label does not
     * fit in its bar.
     */
    public void setPositiveItemLabelPosition(LabelPosition position) {
        this.positiveItemLabelPosition = position;
        this.drawBarOutlineChanged();
    }
    
    /**
     * Sets the renderer's barPainter and notifies the change.
     *
     * @param painter  the barPainter (<code>null</code> not permitted).
     */
    public void setItemPainter(Painter painter) {
        if (painter == null) {
            throw new IllegalArgumentException("Null 'painter' argument.");
        }
        this.itemPainter = painter;
        this.drawBarOutlineChanged();
    }

    /**
     * Draws the item (first,finds the corresponding bar) with respect to the 
     * specified <code>row</code> and <code>column</code> in the chart.
     *
     * @param g2  the graphics device.
     * @param state  the renderer state.
     * @param dataArea  the data plot area.
     * @param plot  the plot.
     * @param placement  the category placement.
     * @param rangeAxis  the value axis.
     * @param data  the data.
     * @param row  the row index.
     * @param column  the column index.
     * @param pass  the pass index.
     */
    @Override
    public void drawItem(Graphics2D g2, RenderState state,
                         Bounds dataArea,
                         org.jfree.chart.plot.CategoryPlot plot,
                         CategoryPlacement placement,
                         RangeAxis rangeAxis,
                         ChartData data, int row, int column, int pass) {
        
        // nothing is drawn if the row index is not included in 
        // the list of visible rows 
        int visibleRow = state.getVisibleSeriesIndex(row);
        // A negative index means the series is hidden, so there is no bar, label or entity.
        if (visibleRow < 0) {
            return;
        }
        
        // nothing is drawn for null 
        Number dataValue = data.getValue(row, column);
        // A null value draws nothing and adds no entity or crosshair point.
        if (dataValue == null) {
            return;
        }


        double value = dataValue.doubleValue();

        org.jfree.chart.plot.PlotOrientation orientation = plot.getOrientation();

        double barPosition = calculateBarX(plot, orientation, dataArea, 
                placement, state, visibleRow, column);

        
        // Null means the whole bar lies outside the axis range, and the item is skipped entirely.
        double[] barLimits = clipToRange(value);
        if (barLimits != null) {
      
            Side textPositionAnchor = plot.getRangeAxisEdge();
            double lowerPoint = rangeAxis.calculateLowerValue(barLimits[0], 
                    dataArea, textPositionAnchor);
            double upperPoint = rangeAxis.calculateLowerValue(barLimits[1],
                    dataArea, textPositionAnchor);
            
     
            // Positive is judged against the base value. The item label choice below uses value <
            // 0.0 instead.
            boolean positiveValue = (value >= this.baseValue);
            boolean inverted = rangeAxis.isInverted();

            // lower coordinate and length of the bar
            double barLength = Math.min(lowerPoint, upperPoint);
            // barLength holds the smaller coordinate (the bar's start); this is the true length in
            // Java2D units.
            double barLengthAsGiven = Math.abs(upperPoint - lowerPoint);
            
            // add neglected position for minimum bar length

            double barNegligibleValue = 0.0;
            
            // Example: minimum 3 and drawn length 1 give a padding of 2. A zero length gets no
            // padding.
            if ((barLengthAsGiven > 0.0) 
                    && (barLengthAsGiven < getMinimumBarLength())) {
                barNegligibleValue = getMinimumBarLength() - barLengthAsGiven;
            }

            // determine the side of the bar base
            Side textPositionSide;
            double barOffset;
            
            if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL) {

                // The padding is applied on the end away from the base, so the base edge stays
                // put. When the bar grows toward lower coordinates, the start moves back by the
                // padding.
                if ((positiveValue && inverted) 
                        || (!positiveValue && !inverted)) { 
                    textPositionSide = Side.RIGHT;
                    barOffset = barNegligibleValue;
                } else {
                    textPositionSide = Side.LEFT;
                    barOffset = 0.0;
                }
            } else { 

                if ((positiveValue && !inverted) 
                        || (!positiveValue && inverted)) { 
                    textPositionSide = Side.BOTTOM;
                    barOffset = barNegligibleValue;
                } else { 
                    textPositionSide = Side.TOP;
                    barOffset = 0.0;
                }
            }

            DoubleRect bar;
            if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL) {
                bar = new DoubleRect(barLength - barOffset, 
                        barPosition, 
                        barLengthAsGiven + barNegligibleValue, state.getBarWidth());
            } else {
                bar = new DoubleRect(barPosition, barLength
                        - barOffset, 
                        state.getBarWidth(), barNegligibleValue
                        + barLengthAsGiven); 
            }
            
			// The outline pass runs before the main painter pass for the same rectangle.
			if (isDrawBarOutline()) {
				itemPainter.drawOutline(g2, this, row, column, bar, textPositionSide,
						true);
			}
            itemPainter.draw(g2, this, row, column, bar, textPositionSide);

            
            
            
            // draw the item label, if there is one
            Formatter generator 
                = getItemLabelGenerator(row, column);
            if (generator != null && isItemLabelVisible(row, column)) {
                // The label's negative flag is based on zero, not on the base value.
                drawItemLabel(g2, data, row, column, plot, generator, bar, 
                        (value < 0.0));
            }

            // submit the current data point as a crosshair candidate
            int datasetIndex = plot.indexOf(data);
            // The bar's start coordinate is submitted as the crosshair position along the range.
            updateEntity(state.getCrosshairState(), data.getRowKey(row), 
                    data.getColumnKey(column), value, datasetIndex, barPosition, barLength,
                    orientation);

       
            // add an item entity, if this information is being collected
            TreeNode entities = state.getEntities();
            // Entities are null when no entity information is being collected.
            if (entities != null) {
                addEntity(entities, data, row, column, bar);
            }
            
        }
    
    }

    
    /**
     * Draws the item labels for the bar.
     * 
     * @param g2  the graphics device.
     * @param dataset  the dataset.
     * @param row  the row index.
     * @param column  the column index.
     * @param plot  the plot.
     * @param generator  the item label generator.
     * @param bar  the bar.
     * @param negative  indicates a negative value (which affects the item 
     *         label position).
     */
    protected void drawItemLabel(Graphics2D g2, ChartData dataset, 
            int row, int column,
            org.jfree.chart.plot.CategoryPlot plot, 
            Formatter generator, Bounds bar, boolean negative) {
        String label = generator.generateLabel(dataset, row, column);
        // A null label draws nothing.
        if (label == null) {
            return;
        }
        g2.setPaint(getItemLabelPaint(row, column));
        g2.setFont(getItemLabelFont(row, column));
        LabelPosition position;
        if (!negative) {
            position = getSeriesPositiveLabelPosition(row, column);
        } else {
            position = getSeriesNegativeLabelPosition(row, column);
        }
        
        Point anchorPoint = computeLabelPoint(position.getItemLabelAnchor(), 
                bar, plot.getOrientation());
        
        // An inside label is measured at its anchor. If it does not fit in the bar, the
        // renderer-wide positive or negative position is tried. If that is null, no label is
        // drawn.
        if (isUpperHalf(position.getItemLabelAnchor())) {
            TextBox bounds = LabelDrawer.measureRotatedString(label, g2, 
                    (float) anchorPoint.getX(), 
                    (float) anchorPoint.getY(), 
                    position.getTextAnchor(), position.getAngle(), position.getRotationAnchor());
            if (bounds != null && !bar.contains(bounds.getBounds())) {
                if (!negative) {
                    position = getPositiveItemLabelPosition();
                } else {
                    position = getNegativeItemLabelPosition();
                }
                if (position != null) {
                    anchorPoint = computeLabelPoint(position.getItemLabelAnchor(), 
                            bar, plot.getOrientation());
                }
            }
        }
        
        if (position != null) {
            LabelDrawer.draw(label, g2, 
                    (float) anchorPoint.getX(), 
                    (float) anchorPoint.getY(), 
                    position.getTextAnchor(), position.getAngle(), position.getRotationAnchor());
        }
    }
    
    
    
    /**
     * Updates the bar width and possibly other attributes associated with 
     * the state.
     *
     * @param plot  the plot.
     * @param dataArea  the data plot area.
     * @param index  the plot index (zero-based).
     * @param state  the renderer state.
     */
    protected void updateBarWidth(org.jfree.chart.plot.CategoryPlot plot,
            Bounds dataArea,
            int index, RenderState state) {
            
        CategoryPlacement placement = createPlacement(
            plot, index);

        // Without a dataset, the state's bar width is left unchanged.
        ChartData data = plot.getDataset(index);
        
        if (data != null) {
            
            int columns = data.getColumnCount();
            int rows = (state.getVisibleSeriesCount() >= 0) 
                ? state.getVisibleSeriesCount() 
                : data.getRowCount();

            // For an orientation other than HORIZONTAL or VERTICAL, space stays 0, which makes the bar width
            // 0.
            double space = 0.0;
            
            org.jfree.chart.plot.PlotOrientation orientation = plot.getOrientation();
            if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL) {
                space = dataArea.getHeight();
            } else if (orientation == org.jfree.chart.plot.PlotOrientation.VERTICAL) {
                space = dataArea.getWidth();
            }
            
            double maxWidth = space * getMaxWidthRatio();
      
            double categoryMargin = 0.0;
            double currentItemMargin = 0.0;
       
            // The category margin is only subtracted when there are several columns, and the item
            // margin only when there are several rows.
            if (columns > 1) {
                  categoryMargin = placement.getCategoryMargin();
              }
            
            if (rows > 1) {
                currentItemMargin = getItemMargin();
            }
            
            // calculate the bar plus margin and set result for next
            // operations:
            double used = space * (1 - placement.getLowerMargin() - placement.getUpperMargin() 
                    - categoryMargin - currentItemMargin);
            
            
            // With no rows or columns, this avoids dividing by zero; the whole used space is
            // capped instead.
            if ((rows * columns) > 0) {  
                state.setBarWidth(Math.min(used / (rows * columns), maxWidth));
            } else { 
                state.setBarWidth(Math.min(used, maxWidth));
            }
        } 
        
    }
    

    /**
     * Sets a flag that controls whether bar outlines are drawn, and notifies
     * the change.
     *
     * @param draw  a flag that controls whether the outlines of the bars are
     *     drawn.
     */
    public void setDrawBarOutline(boolean draw) {
        this.drawBarOutline = draw;
        this.drawBarOutlineChanged();
    }
    

    /** 
     * Utility method that clips the data to be within the range of the axis.
     * 
     * @param value  the real value.
     * @return The clipped values or <code>null</code> if the value falls 
     *         entirely outside of the range.
     */
    protected double[] clipToRange(double value) {
        
        // Example: with base 0 and range 0..10, the value 15 gives [0, 10]. The value -5 with
        // range 2..10 gives null, because barHi 0 < 2.
        double result[] = new double[2];
        double lower = getRangeLower();
        double upper = getRangeUpper();
        
        // determine bar range and clip to the upper and lower limits
        double barLo = Math.min(this.baseValue, value);
        double barHi = Math.max(this.baseValue, value);
                
        if (barHi < lower || barLo > upper) {
            return null;
        }
        
        result[0] = Math.max(barLo, lower);
        result[1] = Math.min(barHi, upper);                                                         
        
        return result;
    }
    
    
    /**
     * Sets the paint for the renderer and notifies the change.
     *
     * @param paint  the paint (<code>null</code> not permitted).
     */
    public void setPaint(Renderable paint) {
        if (paint == null) {
            throw new IllegalArgumentException("Null 'paint' argument.");
        }
        this.paint = paint;
        this.drawBarOutlineChanged();
    }
    
    /**
     * Creates a label item for a series of the dataset with the given index.
     *
     * @param row  the dataset index.
     * @param column  the series index.
     *
     * @return The label item (possibly <code>null</code>).
     */
    public LabelItem createEntity(int row, int column) {
        // Null when there is no plot, or the series is hidden or has no visible label. Here row is
        // the dataset index and column the series index.
        LabelItem result;
        org.jfree.chart.plot.CategoryPlot plot = getPlot();
        if (plot == null) { 
            result = null;
        }
        else if (isSeriesVisible(column) && isItemLabelVisibleRow(column)) {
            ChartData data = plot.getDataset(row);
            // This generator's text is used for both the label and its description.
            String url = getLabelGenerator().generateSeriesLabel(
                     data, column);
            String text;
            if(getSeriesLabelGenerator() != null){
            	text = getSeriesLabelGenerator().generateSeriesLabel(data, column);
            }
            else{
            	text = null;
            }
            String toolTipText;
            if(getSeriesToolTipGenerator() != null){
            	toolTipText = getSeriesToolTipGenerator().generateSeriesLabel(data, column);
            }
            else{
            	toolTipText = null;
            }
            TextBox textBounds = createLabelBox(column);
            Renderable labelPaint = createLabelPaint(column);
            Renderable itemPaint = createItemPaint(column);

            LabelFormat labelFormat = createLabelFormat(column);
            result = new LabelItem(url, url, text, toolTipText, 
            		true, textBounds,true, labelPaint, isCenterBars(),
            		itemPaint, labelFormat, false, new CornerRectangle(), new LineStroke(1.0f), Color.LINE);
            Font padding = createLabelMargin(column);
            result.setLabelFont(padding);
            
            Renderable seriesPaint = getSeriesPaint(column);
            if (seriesPaint != null) {
                result.setFillPaint(seriesPaint);
            }
            result.setDataset(data);
            result.setDatasetIndex(row);
            result.setSeriesKey(data.getRowKey(column));
            result.setSeriesIndex(column);
            if (this.shadowGenerator != null) {
            	result.setFillPaintTransformer(this.shadowGenerator);
            }
            
        	
        }
        else{
            result = null;
        }
        return result;
    }
    

    /**
     * Tests this renderer for equality with an arbitrary object.
     *
     * @param obj  the object (<code>null</code> permitted).
     *
     * @return A boolean.
     */
    @Override
    public boolean equals(Object obj) {
       
        // rangeLower and rangeUpper are not compared; createState resets them on each drawing.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarRenderer)) {
            return false;
        }
        BarRenderer that = (BarRenderer) obj;
        if (this.baseValue != that.baseValue) {
            return false;
        }

        if (this.itemMargin != that.itemMargin) {
            return false;
        }
        
        if (this.centerBars != that.centerBars) {
            return false;
        }
        
        if (this.maxWidthRatio != that.maxWidthRatio) {
            return false;
        }

        if (this.minimumBarLength != that.minimumBarLength) {
            return false;
        }

        if (!ObjectUtils.equal(this.shadowGenerator, 
                that.shadowGenerator)) {
            return false;
        }
        if (!ObjectUtils.equal(this.positiveItemLabelPosition, 
        		that.positiveItemLabelPosition)) {
        	return false;
        }

        if (!ObjectUtils.equal(this.negativeItemLabelPosition, 
        		that.negativeItemLabelPosition)) {
        	return false;
        }
        
        // No null check is needed because itemPainter is never null.
        if (!itemPainter.equals(that.itemPainter)) {
            return false;
        }
        if (drawBarOutline != that.drawBarOutline) {
            return false;
        }
        if (!ObjectUtils.equal(this.paint, that.paint)) {
            return false;
        }

        if (this.offsetX != that.offsetX) {
        	return false;
        }
        
        if (this.offsetY != that.offsetY) {
        	return false;
        }
        
        return super.equals(obj);
      
    }

    public double getBaseValue() {
        return this.baseValue;
    }


	public double getItemMargin() {
		return itemMargin;
	}

    public boolean isCenterBars() {
		return centerBars;
	}

	public double getMaxWidthRatio() {
		return maxWidthRatio;
	}
    
    public double getMinimumBarLength() {
    	return this.minimumBarLength;
    }
    
    public PaintFactory getShadowGenerator() {
    	return shadowGenerator;
    }
    
    public LabelPosition getPositiveItemLabelPosition() {
        return this.positiveItemLabelPosition;
    }
    
    
    public LabelPosition getNegativeItemLabelPosition() {
        return this.negativeItemLabelPosition;
    }
    
    public boolean isDrawBarOutline() {
		return drawBarOutline;
	}
    
    public Renderable getPaint() {
        return this.paint;
    }

    public double getOffsetX() {
		return offsetX;
	}
    
    public double getOffsetY() {
		return offsetY;
	}

	/**
	 * The shadow is the painter's extra pass for each bar.
	 */
	public void setShadowVisible(boolean visible) {
		setDrawBarOutline(visible);
	}

	public double getShadowOffsetX() {
		return getOffsetX();
	}

	public double getShadowOffsetY() {
		return getOffsetY();
	}

	public Renderable getShadowPaint() {
		return getPaint();
	}

	public double getRangeLower() {
		return rangeLower;
	}

	public double getRangeUpper() {
		return rangeUpper;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
		stream.writeObject(this.paint);
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		this.paint = (Renderable) stream.readObject();
	}


	
}
