package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A renderer that draws category items with a 3D effect.
 *
 */
public class LineRenderer3D extends ItemRendererBase implements Serializable, Effect3D
{
	/** The default paint for the walls. */
	public static final Renderable DEFAULT_PAINT = new Color(221, 221, 221);

	/** The x-offset for the 3D effect. */
	private double offsetX;

	/** The y-offset for the 3D effect. */
	private double offsetY;

	/** The paint used for the walls drawn for the 3D effect. */
	private transient Renderable paint;

	/**
	 * Creates a new renderer.
	 */
	public LineRenderer3D()
	{
		super(true, false);
		// Defaults give a 3D depth of 12 along x and 8 along y; getLower and getUpper return these
		// offsets.
		this.offsetX = 12.0;
		this.offsetY = 8.0;
		this.paint = DEFAULT_PAINT;
	}

	/**
	 * Returns the x-offset for the 3D effect.
	 * 
	 * @return The x-offset.
	 */
	@Override
	public double getLower()
	{
		return this.offsetX;
	}

	/**
	 * Draws a single (series, category) data item.
	 *
	 * @param g2
	 *            the graphics device.
	 * @param state
	 *            the renderer state.
	 * @param dataArea
	 *            the area for plotting data (not yet adjusted for any 3D
	 *            effect).
	 * @param plot
	 *            the plot.
	 * @param domainAxis
	 *            the domain axis.
	 * @param rangeAxis
	 *            the range axis.
	 * @param dataset
	 *            the dataset.
	 * @param row
	 *            the row (or series) index (zero-based).
	 * @param column
	 *            the column (or category) index (zero-based).
	 * @param pass
	 *            the pass index.
	 */
	@Override
	public void drawItem(Graphics2D g2,
	                     RenderState state,
	                     Bounds dataArea,
	                     org.jfree.chart.plot.CategoryPlot plot,
	                     CategoryPlacement domainAxis,
	                     RangeAxis rangeAxis,
	                     ChartData dataset,
	                     int row,
	                     int column,
	                     int pass)
	{
		// Hidden items and null values draw nothing and add no entity.
		if (!isItemVisible(row, column))
		{
			return;
		}
		Number dataValue = dataset.getValue(row, column);
		if (dataValue == null)
		{
			return;
		}
		// Room for the 3D depth is taken off the top and the right. Example: area (0, 0, 200, 100)
		// with offsets 12 and 8 gives (0, 8, 188, 92).
		DoubleRect adjusted = new DoubleRect(dataArea.getX(), dataArea.getY()
		    + getUpper(),
		    dataArea.getWidth()
		        - getLower(),
		    dataArea.getHeight()
		        - getUpper());
		org.jfree.chart.plot.PlotOrientation orientation = plot.getOrientation();
		double categoryEnd = domainAxis.getCategoryMiddle(column, getColumnCount(),
		    adjusted, plot.getDomainAxisEdge());
		double value = dataValue.doubleValue();
		double zero = rangeAxis.calculateLowerValue(value,
		    adjusted, plot.getRangeAxisEdge());
		TextBox bar = getItemShape(row, column);
		TextBox adjbar = bar;
		// In HORIZONTAL, the value position is passed first and the category position second; VERTICAL
		// reverses them. Any other orientation leaves the shape untranslated.
		if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL)
		{
			adjbar = Copies.translateShape(bar, zero, categoryEnd);
		}
		else if (orientation == org.jfree.chart.plot.PlotOrientation.VERTICAL)
		{
			adjbar = Copies.translateShape(bar, categoryEnd, zero);
		}

		// connect the item to the one in the previous column
		if (isLineVisible(row, column) && column != 0)
		{
			Number lvalue = dataset.getValue(row, column - 1);
			if (lvalue != null)
			{
				double lvalueD = lvalue.doubleValue();
				double previousEnd = domainAxis.getCategoryMiddle(column - 1,
				    getColumnCount(), adjusted, plot.getDomainAxisEdge());
				double previousZero = rangeAxis.calculateLowerValue(
				    lvalueD, adjusted, plot.getRangeAxisEdge());
				// The far edge is the two item points shifted by the 3D offsets. Together with the
				// near edge, it forms a four-sided face.
				double x4 = getLower() + previousEnd;
				double y4 = previousZero - getUpper();
				double x3 = getLower() + categoryEnd;
				double y3 = zero - getUpper();
				Path2 top = new Path2();
				if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL)
				{
					top.moveTo((float) previousZero, (float) previousEnd);
					top.lineTo((float) zero, (float) categoryEnd);
					top.lineTo((float) y3, (float) x3);
					top.lineTo((float) y4, (float) x4);
					top.lineTo((float) previousZero, (float) previousEnd);
					top.closePath();
				}
				else if (orientation == org.jfree.chart.plot.PlotOrientation.VERTICAL)
				{
					top.moveTo((float) previousEnd, (float) previousZero);
					top.lineTo((float) categoryEnd, (float) zero);
					top.lineTo((float) x3, (float) y3);
					top.lineTo((float) x4, (float) y4);
					top.lineTo((float) previousEnd, (float) previousZero);
					top.closePath();
				}
				// Filled before outlining, so the outline stays on top.
				g2.setPaint(getItemPaint(row, column));
				g2.fill(top);
				g2.setStroke(getItemOutlineStroke(row, column));
				g2.setPaint(getItemOutlinePaint(row, column));
				g2.draw(top);
			}
		}

		if (isItemLabelVisible(row, column))
		{
			// The last argument marks negative values.
			drawItemLabel(g2, orientation, dataset, row, column, categoryEnd,
			    zero, value < 0.0);
		}

		// add the item's shape to the state's collection, if there is one
		TreeNode generator = state.getEntities();
		// Entities are collected only when the state provides a collection. The translated shape
		// becomes the hit area.
		if (generator != null)
		{
			addItemEntity(generator, dataset, row, column, adjbar);
		}

	}

	/**
	 * Draws the background of the data area, including the walls of the 3D
	 * effect.
	 *
	 * @param g2
	 *            the graphics device.
	 * @param plot
	 *            the plot.
	 * @param dataArea
	 *            the data area, the area within which the data is being drawn.
	 */
	@Override
	public void drawShadow(Graphics2D g2,
	                       org.jfree.chart.plot.CategoryPlot plot,
	                       Bounds dataArea)
	{
		float x0 = (float) dataArea.getX();
		// Absolute offsets keep the walls inside the data area whatever the sign of the offsets.
		// Example: x 0..200 and y 0..100 with offsets 12 and 8 give x1=12, x2=188, y1=8, y2=92.
		float x1 = x0 + (float) Math.abs(this.offsetX);
		float x3 = (float) dataArea.getMaxX();
		float x2 = x3 - (float) Math.abs(this.offsetX);
		float y3 = (float) dataArea.getMaxY();
		float y2 = y3 - (float) Math.abs(this.offsetY);
		float y0 = (float) dataArea.getMinY();
		float y1 = y0 + (float) Math.abs(this.offsetY);
		// Outline of the data area with the top-left and bottom-right corners cut off along the 3D
		// diagonal.
		Path2 clip = new Path2();
		clip.moveTo(x0, y3);
		clip.lineTo(x0, y1);
		clip.lineTo(x1, y0);
		clip.lineTo(x3, y0);
		clip.lineTo(x3, y2);
		clip.lineTo(x2, y3);
		clip.closePath();
		// The composite set next applies to all wall drawing and is restored at the end.
		Composite savedClip = g2.getComposite();
		g2.setComposite(AlphaComposite.create(3, plot.getForegroundAlpha()));
		Renderable outlinePaint = plot.getOutlinePaint();
		if (outlinePaint != null)
		{
			g2.setPaint(outlinePaint);
			g2.fill(clip);
		}
		Path2 left = new Path2();
		left.moveTo(x0, y3);
		left.lineTo(x0, y1);
		left.lineTo(x1, y0);
		left.lineTo(x1, y2);
		left.closePath();
		g2.setPaint(getPaint());
		g2.fill(left);

		Path2 bottom = new Path2();
		bottom.moveTo(x0, y3);
		bottom.lineTo(x1, y2);
		bottom.lineTo(x3, y2);
		bottom.lineTo(x2, y3);
		bottom.closePath();
		g2.setPaint(getPaint());
		g2.fill(bottom);

		// Edges of the walls: the front diagonal, the back vertical and the back horizontal.
		g2.setPaint((Renderable) Color.LINE_COLOR);
		Crossing line = new DoubleLine(x0, y3, x1,
		    y2);
		g2.draw(line);
		line.setLine(x1, y2, x1, y0);
		g2.draw(line);
		line.setLine(x1, y2, x3, y2);
		g2.draw(line);

		if (plot.getBackgroundImage() != null)
		{
			// This area is shifted right by the x-offset and shortened by the y-offset but keeps
			// its top, unlike the area used for items.
			plot.drawBackgroundImage(g2, new DoubleRect(
			    dataArea.getX() + getLower(), dataArea.getY(),
			    dataArea.getWidth() - getLower(), dataArea.getHeight()
			        - getUpper()));
		}

		g2.setComposite(savedClip);
	}

	/**
	 * Draws a line at the given position along the category direction.
	 *
	 * @param g2
	 *            the graphics device.
	 * @param plot
	 *            the plot.
	 * @param dataArea
	 *            the data area.
	 * @param zero
	 *            the position of the line.
	 */
	@Override
	public void drawBaselines(Graphics2D g2,
	                          org.jfree.chart.plot.CategoryPlot plot,
	                          Bounds dataArea,
	                          double zero)
	{
		DoubleLine bottom = null;
		DoubleLine top = null;
		org.jfree.chart.plot.PlotOrientation orientation = plot.getOrientation();
		// Each baseline is a diagonal from the front edge to the back, plus a line across the back
		// wall.
		if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL)
		{
			double y1 = zero - getUpper();
			double x1 = dataArea.getMinX();
			double x2 = x1 + getLower();
			double x3 = dataArea.getMaxX();
			bottom = new DoubleLine(x1, zero, x2, y1);
			top = new DoubleLine(x2, y1, x3, y1);
		}
		else if (orientation == org.jfree.chart.plot.PlotOrientation.VERTICAL)
		{
			double x1 = zero + getLower();
			double y3 = dataArea.getMaxY();
			double y2 = y3 - getUpper();
			double y0 = dataArea.getMinY();
			bottom = new DoubleLine(zero, y3, x1, y2);
			top = new DoubleLine(x1, y2, x1, y0);
		}
		g2.setPaint(plot.getDomainGridlinePaint());
		g2.setStroke(plot.getDomainGridlineStroke());
		g2.draw(bottom);
		g2.draw(top);
	}

	/**
	 * Draws a line at the given value of the range axis, if the value is
	 * within the axis range.
	 *
	 * @param g2
	 *            the graphics device.
	 * @param plot
	 *            the plot.
	 * @param axis
	 *            the range axis.
	 * @param dataArea
	 *            the data area.
	 * @param value
	 *            the value.
	 */
	@Override
	public void drawMarkerLines(Graphics2D g2,
	                            org.jfree.chart.plot.CategoryPlot plot,
	                            RangeAxis axis,
	                            Bounds dataArea,
	                            double value)
	{
		// Values outside the axis range draw no line.
		if (axis.getRange().contains(value))
		{
			DoubleRect adjusted = new DoubleRect(dataArea.getX(), dataArea.getY()
			    + getUpper(),
			    dataArea.getWidth()
			        - getLower(),
			    dataArea.getHeight()
			        - getUpper());
			org.jfree.chart.plot.PlotOrientation orientation = plot.getOrientation();
			DoubleLine top = null;
			DoubleLine bottom = null;
			if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL)
			{
				// In HORIZONTAL, the translated value is used as an x position, and the lines run up the
				// back wall.
				double transY = axis.calculateLowerValue(value, adjusted,
				    plot.getRangeAxisEdge());
				double x1 = transY + getLower();
				double y3 = dataArea.getMaxY();
				double y2 = y3 - getUpper();
				double y0 = dataArea.getMinY();
				bottom = new DoubleLine(transY, y3, x1, y2);
				top = new DoubleLine(x1, y2, x1, y0);
			}
			else if (orientation == org.jfree.chart.plot.PlotOrientation.VERTICAL)
			{
				double transY = axis.calculateLowerValue(value, adjusted,
				    plot.getRangeAxisEdge());
				double x1 = transY - getUpper();
				double x0 = dataArea.getMinX();
				double x2 = x0 + getLower();
				double x3 = dataArea.getMaxX();
				bottom = new DoubleLine(x0, transY, x2, x1);
				top = new DoubleLine(x2, x1, x3, x1);
			}

			g2.setPaint(plot.getRangeGridlinePaint());
			g2.setStroke(plot.getRangeGridlineStroke());
			g2.draw(bottom);
			g2.draw(top);
		}
	}

	/**
	 * Draws a range marker for the plot.
	 *
	 * @param g2
	 *            the graphics target.
	 * @param plot
	 *            the plot.
	 * @param axis
	 *            the range axis.
	 * @param marker
	 *            the marker object to be drawn.
	 * @param dataArea
	 *            the axis area for the plot.
	 */
	@Override
	public void drawRangeMarker(Graphics2D g2,
	                            org.jfree.chart.plot.CategoryPlot plot,
	                            RangeAxis axis,
	                            org.jfree.chart.plot.Marker marker,
	                            Bounds dataArea)
	{
		Bounds adjusted = new DoubleRect(dataArea.getX(), dataArea.getY()
		    + getUpper(),
		    dataArea.getWidth()
		        - getLower(),
		    dataArea.getHeight()
		        - getUpper());
		// Only markers of type x get a 3D band. Other markers go to the superclass with the
		// adjusted area.
		if (marker instanceof org.jfree.chart.plot.ValueMarker)
		{
			double value = ((org.jfree.chart.plot.ValueMarker) marker).getValue();
			// Values outside the axis range draw nothing.
			if (axis.getRange().contains(value))
			{
				Path2 bar;
				org.jfree.chart.plot.PlotOrientation orientation = plot.getOrientation();
				if (orientation == org.jfree.chart.plot.PlotOrientation.HORIZONTAL)
				{
					float y = (float) axis.calculateLowerValue(value,
					    adjusted, plot.getRangeAxisEdge());
					float x0 = (float) adjusted.getMaxY();
					bar = new Path2();
					bar.moveTo(y, x0);
					bar.lineTo((float) (y + getLower()),
					    x0 - (float) getUpper());
					bar.lineTo((float) (y + getLower()),
					    (float) (adjusted.getMinY() - getUpper()));
					bar.lineTo(y, (float) adjusted.getMinY());
					bar.closePath();
				}
				else if (orientation == org.jfree.chart.plot.PlotOrientation.VERTICAL)
				{
					float x = (float) axis.calculateLowerValue(value,
					    adjusted, plot.getRangeAxisEdge());
					float y0 = (float) dataArea.getX();
					bar = new Path2();
					bar.moveTo(y0, x);
					bar.lineTo(y0 + (float) this.offsetX,
					    x - (float) this.offsetY);
					bar.lineTo((float) (adjusted.getMaxX()
					    + this.offsetX),
					    x - (float) this.offsetY);
					bar.lineTo((float) adjusted.getMaxX(), x);
					bar.closePath();
				}
				else
				{
					bar = null;
				}

				g2.setPaint(marker.getPaint());
				g2.fill(bar);
				g2.setPaint(marker.getOutlinePaint());
				g2.draw(bar);
			}

		}
		else
		{
			super.drawRangeMarker(g2, plot, axis, marker, adjusted);
		}
	}

	/**
	 * Draws an outline for the data area, adjusted for the 3D effect.
	 *
	 * @param g2
	 *            the graphics device.
	 * @param plot
	 *            the plot.
	 * @param dataArea
	 *            the data area.
	 */
	@Override
	public void drawFrame(Graphics2D g2,
	                      org.jfree.chart.plot.CategoryPlot plot,
	                      Bounds dataArea)
	{
		float x0 = (float) dataArea.getX();
		// Same outline as the wall clip in drawShadow.
		float x1 = x0 + (float) Math.abs(this.offsetX);
		float x3 = (float) dataArea.getMaxX();
		float x2 = x3 - (float) Math.abs(this.offsetX);
		float y3 = (float) dataArea.getMaxY();
		float y2 = y3 - (float) Math.abs(this.offsetY);
		float y0 = (float) dataArea.getMinY();
		float y1 = y0 + (float) Math.abs(this.offsetY);
		Path2 path = new Path2();
		path.moveTo(x0, y3);
		path.lineTo(x0, y1);
		path.lineTo(x1, y0);
		path.lineTo(x3, y0);
		path.lineTo(x3, y2);
		path.lineTo(x2, y3);
		path.closePath();
		LabelFormat saved = plot.getOutlineStroke();
		Renderable paint = plot.getDataAreaOutlinePaint();
		// The frame is drawn only when both a stroke and a paint are set.
		if (saved != null && paint != null)
		{
			g2.setStroke(saved);
			g2.setPaint(paint);
			g2.draw(path);
		}
	}

	/**
	 * Returns the paint used for the walls.
	 *
	 * @return The paint (never <code>null</code>).
	 */
	public Renderable getPaint()
	{
		return this.paint;
	}

	/**
	 * Sets the paint used for the walls and notifies the listeners.
	 *
	 * @param paint
	 *            the paint (<code>null</code> not permitted).
	 */
	public void setPaint(Renderable paint)
	{
		// Null is rejected, so getPaint never returns null.
		if (paint == null)
		{
			throw new IllegalArgumentException("Null 'paint' argument.");
		}
		this.paint = paint;
		// Listeners are told only after the new paint is stored.
		fireChangeEvent();
	}

	/**
	 * Returns the y-offset for the 3D effect.
	 *
	 * @return The y-offset.
	 */
	@Override
	public double getUpper()
	{
		return this.offsetY;
	}

	/**
	 * Tests this renderer for equality with an arbitrary object.
	 *
	 * @param obj
	 *            the object (<code>null</code> permitted).
	 *
	 * @return A boolean.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof LineRenderer3D))
		{
			return false;
		}
		LineRenderer3D that = (LineRenderer3D) obj;
		// Offsets are compared as exact doubles.
		if (this.offsetX != that.offsetX)
		{
			return false;
		}
		if (this.offsetY != that.offsetY)
		{
			return false;
		}
		if (!ObjectUtils.equal(this.paint, that.paint))
		{
			return false;
		}
		return super.equals(obj);
	}

	/**
	 * Provides serialization support.
	 *
	 * @param stream
	 *            the output stream.
	 *
	 * @throws IOException
	 *             if there is an I/O error.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		stream.defaultWriteObject();
		stream.writeObject(this.paint);
	}

	/**
	 * Provides serialization support.
	 *
	 * @param stream
	 *            the input stream.
	 *
	 * @throws IOException
	 *             if there is an I/O error.
	 * @throws ClassNotFoundException
	 *             if there is a classpath problem.
	 */
	private void readObject(ObjectInputStream stream)
	    throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
		this.paint = (Renderable) stream.readObject();
	}

}
