/*
 * An abstract axis that holds a value range, margins and flags, and draws its line, end arrows,
 * tick marks and tick labels. Subclasses supply calculateLowerValue and calculateUpperValue, which
 * map data values to coordinates, and updateRange for automatic ranges. drawAnnotation measures
 * the space the axis needs. drawTicks draws it and advances an AxisCursorState past the labels,
 * using the same label-span measures. Setters for range, auto range, formatter and visibility may
 * send a ChangeEvent. The transient arrow shapes are rebuilt in readObject.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public abstract class RangeAxis extends AbstractLabelStyle implements CopyableObject, Serializable, Cloneable {
	/** The default range. */
	public static final ToolTip DEFAULT_RANGE = new ToolTip(0.0, 1.0);
	
	/**
	 * When set, drawConnector draws an arrow at one end of the axis line; inverted decides which
	 * end.
	 */
	private boolean leftAnchored;
    private boolean rightAnchored;
    
	/** The bounds (minimum and maximum) for data values on the axis. */
	private ToolTip range;

	/** A flag that controls whether or not the range is automatically recalculated. */
	private boolean autoRange;

	/** The default range for the axis. */
	private ToolTip defaultRange;

	/** A flag that controls the direction of the axis. */
	private boolean inverted;

	/**
	 * Defaults to 1e-08 and takes part in equals.
	 */
	private double epsilon;

	/** The upper margin for the axis. */
	private double upperMargin;

	/** The lower margin for the axis. */
	private double lowerMargin;

	/**
	 * Defaults to 0.0 and takes part in equals.
	 */
	private double fixedMargin;

	/**
	 * Passed as the inv flag to both label-span methods, where it switches between measuring each
	 * tick label and measuring a fixed sample string.
	 */
	private boolean reverseOrder;
	
	/**
	 * Read by isVisible and written by setVisible(boolean, boolean); drawAnnotation tests
	 * getVisible instead.
	 */
	private boolean visible2;

	/** Arrow shapes drawn at the ends of the axis line. */
    private transient TextBox upArrow;
	
    /**
     * These arrow shapes are transient, so default serialization skips them. The constructor and
     * readObject build them.
     */
    private transient TextBox downArrow;
	
    /**
     * Triangle with its tip at the origin and its base from (-2,-2) to (-2,2).
     */
    private transient TextBox leftArrow;
	
    /**
     * Triangle with its tip at the origin and its base from (2,-2) to (2,2).
     */
    private transient TextBox rightArrow;

	/**
	 * Starts at 0 and takes part in equals.
	 */
	private int tickCount;
	
    private TickFormatter tickFormatter; 

    /**
	 * Creates a new <code>RangeAxis</code> with the given label and tick formatter.
	 */
	protected RangeAxis(String label, TickFormatter formatter) {
		// Sets the defaults: range and defaultRange are DEFAULT_RANGE, auto range is on, both
		// margins are 0.05, the fixed margin is 0, and neither end is anchored. Each arrow is then
		// built as a small triangle whose tip is at (0,0), so a later translation puts the tip
		// exactly on an axis end.
		super(label);
		this.leftAnchored = false;
        this.rightAnchored = false;
		this.range = DEFAULT_RANGE;
		this.autoRange = true;
		this.defaultRange = DEFAULT_RANGE;
		this.inverted = false;
		this.epsilon = 1e-08;
		this.upperMargin = 0.05;
		this.lowerMargin = 0.05;
		this.fixedMargin = 0.00;
		this.visible2 = true;
        this.tickFormatter = formatter;

        // This shape becomes upArrow: tip at the origin, base from (-2,2) to (2,2). readObject
        // rebuilds it with the same points.
        PolygonShape left = new PolygonShape();
		left.addPoint(0, 0);
		left.addPoint(-2, 2);
		left.addPoint(2, 2);
		this.upArrow = left;

        PolygonShape right = new PolygonShape();
        right.addPoint(0, 0);
        right.addPoint(-2, -2);
        right.addPoint(2, -2);
        this.downArrow = right;

        PolygonShape up = new PolygonShape();
        up.addPoint(0, 0);
        up.addPoint(-2, -2);
        up.addPoint(-2, 2);
        this.leftArrow = up;

        PolygonShape down = new PolygonShape();
        down.addPoint(0, 0);
        down.addPoint(2, -2);
        down.addPoint(2, 2);
        this.rightArrow = down;

        this.reverseOrder = false;
		this.tickCount = 0;

    }

    
	/**
	 * Maps a data value to a coordinate along the given side of the area; tick marks and tick
	 * labels are positioned with it.
	 */
	public abstract double calculateLowerValue(double value, Bounds area, Side side);

	public abstract double calculateUpperValue(double value, Bounds area, Side side);

	/** The coordinate of the value along the area's edge; the same as calculateLowerValue. */
	public double valueToCoordinate(double value, Bounds area, Side side) {
		return calculateLowerValue(value, area, side);
	}
    
    @Override
    public ReservedSpace drawAnnotation(Graphics2D canvas, org.jfree.chart.plot.Plot dataArea, Bounds cursor, Side side, ReservedSpace state) {
		double labelWidth = 0.0;
		if (state == null) {
			state = new ReservedSpace();       
		}
		if (getVisible()) {
			double rotation = getRotation();
			if(rotation > 0.0d) {
				state.addFixed(rotation,  side);
			}
			// Space taken by the tick labels, if they are drawn.
			double labelHeight;
			if (getShadowVisible()) {
				canvas.setFont(getItemFont());
				// The ticks are built only to be measured, with a throwaway AxisCursorState.
				List axisTicks = createEntities(canvas, new AxisCursorState(), cursor, side);
				// Top and bottom axes put the label span into labelHeight, and left and right axes
				// put it into labelWidth, matching the direction in which each grows.
				if (Side.isTopOrBottom(side)) {
					labelHeight = calculateMaxLabelSpan(axisTicks, canvas, cursor, isReverseOrder());
				}
				else if (Side.isLeftOrRight(side)) {
					labelWidth = calculateMinLabelSpan(axisTicks, canvas, cursor, isReverseOrder());
					labelHeight = 0.0;
				}
				else {
					labelHeight = 0.0;
				}
			}
			else {
				labelHeight = 0.0;
			}
			// Space for the axis label itself; it is added to the tick-label span along the same
			// direction.
			Bounds scalableLabelSpace = measureLabel(canvas, side);
			if (Side.isTopOrBottom(side)) {
				state.add(scalableLabelSpace.getHeight() + labelHeight, side);
			}
			else if (Side.isLeftOrRight(side)) {
                state.add(labelWidth + scalableLabelSpace.getWidth(), side);
			}
		}
		return state;
	}

	/**
	 * Returns the largest tick label extent for an axis on the top or bottom side.
	 * @param ticks ticks to get labels from.
	 * @param canvas canvas to be used.
	 * @param area the area (not used).
	 * @param inv whether each tick label is measured.

	 * @return span size.
	 */
	protected double calculateMaxLabelSpan(List ticks, Graphics2D canvas, Bounds area, boolean inv) {
		double span = 0;
        
		RectangleInsets shifts = this.getLabelInsets();
        Font labelFont = this.getItemFont();

		// The inv flag selects how to measure. With inv true, each tick label's width plus the top
		// and bottom insets is measured, and the largest is kept. For example, widths 30 and 42
		// with insets 2 and 3 give 47, and an empty tick list gives 0. Each tick must be a
		// TextLabel.
		if (inv) {
			Metrics metrics = canvas.getMetrics(labelFont);
			for (Iterator iterator = ticks.iterator(); iterator.hasNext(); ) {
				TextLabel label = (TextLabel) iterator.next();
				Bounds labelBounds = LabelDrawer.getTextBounds(label.getLabel(), canvas, metrics);	
				// Compare measured to the current maximal and exchange if bigger than such.
				span = (labelBounds.getWidth() + shifts.getTop() + shifts.getBottom()) > span ? (labelBounds.getWidth() + shifts.getTop() + shifts.getBottom()) : span;
			}
		}
		else {
			// With inv false, getTotal of the glyphs of a fixed sample string plus the top and
			// bottom insets is used, so the result does not depend on the ticks.
			span = labelFont.getGlyphs("ABCxyz", canvas.getSettings()).getTotal() + shifts.getTop() + shifts.getBottom();
		}
		return span;
	}

	/**
	 * Starts a cursor state at borderX and draws the axis line if the outline is visible. It then
	 * creates the ticks and stores them in the state, draws each tick's label and mark, and
	 * finally moves the cursor past the labels. The returned state carries both the ticks and the
	 * moved cursor.
	 */
	protected AxisCursorState drawTicks(Graphics2D canvas,  
			           double borderX, Bounds dataArea, Bounds cursor, Side side) {
	    AxisCursorState axisTicks = new AxisCursorState(borderX);
	    if(getOutlineVisible()) {
            drawConnector(canvas, borderX, cursor, side);
	    }
        List entities = createEntities(canvas, axisTicks, cursor, side);
		axisTicks.setTicks(entities);
		canvas.setFont(getItemFont());
        for (Iterator iterator = entities.iterator(); iterator.hasNext(); ) {
            ValueTick tick = (ValueTick) iterator.next();
            if (getShadowVisible()) {
				canvas.setPaint(this.getItemPaint());
				float[] location = this.tickLabelPosition(tick, borderX, cursor, side);
				LabelDrawer.draw(tick.getLabel(), canvas, 
						location[0], location[1], 
						tick.getTextAnchor(), tick.getAngle(), tick.getRotationAnchor());
            }
	        // && binds tighter than ||, so a regular tick is drawn when getItemVisible is true,
	        // and a highlighted tick when getHighlighted is true.
	        if (getItemVisible() && tick.getKind().equals(TickKind.REGULAR) || getHighlighted() && tick.getKind().equals(TickKind.HIGHLIGHTED)) {
                // Highlighted ticks take their lengths from the highlight settings and regular
                // ticks from the shadow settings. alpha is the length on one side of borderX and
                // beta the length on the other.
                double alpha;
				if (tick.getKind().equals(TickKind.HIGHLIGHTED)) {
					alpha = getHighlightSpacing();
				}
				else {
					alpha = this.getShadowSize();
				}
                double beta;
				if (tick.getKind().equals(TickKind.HIGHLIGHTED)) {
					beta = getHighlightWidth();
				}
				else {
					beta = this.getShadowOffset();
				}
		        // Position along the axis. On TOP and BOTTOM it is used as the x coordinate, with
		        // borderX giving y.
		        float y = (float) calculateLowerValue(tick.getValue(), cursor, side);
                DoubleLine line = null;
                canvas.setStroke(this.getItemStroke());
                canvas.setPaint(this.getItemOutlinePaint());
                if (side == Side.LEFT) {
                    // LEFT runs from borderX - alpha to borderX + beta. With borderX 100, alpha 2
                    // and beta 4, the mark spans x 98 to 104 at y.
                    line = new DoubleLine(
							 borderX - alpha, 
							 y, 
							 borderX + beta, 
							 y);
                } else if (side == Side.RIGHT) {
                    line = new DoubleLine(
							 borderX + alpha, 
							 y, 
							 borderX - beta, 
							 y);
                } else if (side == Side.TOP) {
                    line = new DoubleLine(
							 y, 
							 borderX - alpha, 
							 y, 
							 beta + borderX);
                } else if (side == Side.BOTTOM) {
                    line = new DoubleLine(
							 y, 
							 alpha + borderX, 
							 y, 
							 borderX - beta);
                }
                canvas.draw(line);
	        }
        }
		// Move the cursor past the tick labels.
		if (getShadowVisible()) {
			if (side == Side.LEFT) {
				// Left and right axes advance by calculateMinLabelSpan, and top and bottom axes by
				// calculateMaxLabelSpan, the same measures drawAnnotation reserves.
				axisTicks.cursorLeft(0.0 + calculateMinLabelSpan(entities, canvas, dataArea, isReverseOrder()));
			}
			else if (side == Side.RIGHT) {
				axisTicks.cursorRight(calculateMinLabelSpan(entities, canvas, dataArea, isReverseOrder()));
			}
			else if (side == Side.TOP) {
				axisTicks.cursorUp(calculateMaxLabelSpan(entities, canvas, dataArea, isReverseOrder()));
			}
			else if (side == Side.BOTTOM) {
				axisTicks.cursorDown(calculateMaxLabelSpan(entities, canvas, dataArea, isReverseOrder()));
			}
		}
    	return axisTicks;
	}

	/**
	 * The bounds are passed straight to a new ToolTip, with no ordering check here.
	 */
	public void setRange(double lower, double upper) {
		setRange(new ToolTip(lower, upper));
	}
	
	/**
	 * Storing a range this way always turns auto range off and notifies listeners.
	 */
	public void setRange(ToolTip range) {
		setRange(range, true, true);
	}
	
	/**
	 * A null range is rejected before any field changes. turnOffAutoRange can only clear
	 * autoRange, never set it, and updateRange is not called. The event is sent after the new
	 * range is stored.
	 */
	public void setRange(ToolTip range, boolean turnOffAutoRange, boolean notify) {
        if (range == null) {
            throw new IllegalArgumentException("Null 'range' argument.");   
        }
        if (turnOffAutoRange) {
            this.autoRange = false;
        }
        this.range = range;
        if (notify) {
            notifyListeners(new ChangeEvent(this));
        }
    }

	@Override
	protected void drawConnector(Graphics2D canvas, 
	                          double borderX, Bounds dataArea, Side side) {
	    DoubleLine line = null;
	    if (side == Side.TOP) {
	        line = new DoubleLine(
				dataArea.getX(), 
				borderX,  
				dataArea.getMaxX(), 
				borderX);
	    } else if (side == Side.BOTTOM) {
	        line = new DoubleLine(
				dataArea.getX(), 
				borderX, 
				dataArea.getMaxX(), 
				borderX);
	    } else if (side == Side.LEFT) {
	        line = new DoubleLine(
				borderX, 
				dataArea.getY(), 
				borderX, 
				dataArea.getMaxY());
	    } else if (side == Side.RIGHT) {
	        line = new DoubleLine(
				borderX, 
				dataArea.getY(), 
				borderX, 
				dataArea.getMaxY());
	    }
		canvas.setPaint(this.getOutlinePaint());
	    canvas.setStroke(this.getOutlineStroke());
		canvas.draw(line);
		// The inverted flag swaps the ends at which the anchors are drawn.
		boolean drawLeftAnchor = false;
		boolean drawRightAnchor = false;
		if (leftAnchored) {
			if (inverted) {
				drawRightAnchor = true;
			}
			else {
				drawLeftAnchor = true;
			}
		}
		if (rightAnchored) {
			if (inverted) {
				drawLeftAnchor = true;
			}
			else {
				drawRightAnchor = true;
			}
		}
		// The left anchor goes at (maxX, borderX) with leftArrow on TOP or BOTTOM, and at
		// (borderX, minY) with upArrow on LEFT or RIGHT. The arrow is filled, then outlined.
		if (drawLeftAnchor) {
			double dx = 0.0;
			double dy = 0.0;
			TextBox arrow = null;
		    if (side == Side.TOP || side == Side.BOTTOM) {
				dx = dataArea.getMaxX();
				dy = borderX;
				arrow = this.leftArrow;
		    } else if (side == Side.LEFT || side == Side.RIGHT) {
				dx = borderX;
				dy = dataArea.getMinY(); 
				arrow = this.upArrow;
		    }
            PostProcessor distributor = new PostProcessor();
            distributor.setTranslation(dx, dy);
            TextBox shape = distributor.transform(arrow);
			canvas.fill(shape);
			canvas.draw(shape);
		}
		// The right anchor goes at (minX, borderX) with rightArrow on TOP or BOTTOM, and at
		// (borderX, maxY) with downArrow on LEFT or RIGHT.
		if (drawRightAnchor) {
			TextBox arrow = null;
			double x = 0.0;
			double y = 0.0; 
		    if (side == Side.TOP || side == Side.BOTTOM) {
				x = dataArea.getMinX();
				y = borderX;
				arrow = this.rightArrow;
		    } else if (side == Side.LEFT || side == Side.RIGHT) {
				x = borderX;
				y = dataArea.getMaxY();
				arrow = this.downArrow;
		    }
            PostProcessor placement = new PostProcessor();
            placement.setTranslation(x, y);
            TextBox shape = placement.transform(arrow);
			canvas.fill(shape);
			canvas.draw(shape);
		}
	}
 
    /**
     * Returns {x, y}. The along-axis coordinate comes from calculateLowerValue, and the other
     * coordinate is borderX moved away from the data by the facing inset plus 2.0. For a BOTTOM
     * axis with borderX 300 and a top inset of 4, y is 306. A side other than the four leaves {0,
     * 0}.
     */
    protected float[] tickLabelPosition(ValueTick tick,
                              double borderX, Bounds dataArea, Side side) {
		RectangleInsets insets = this.getLabelInsets();
		float[] position = new float[2];
		if (side == Side.TOP) {
			position[0] = (float) this.calculateLowerValue(tick.getValue(), dataArea, side);
			position[1] = (float) (borderX - insets.getBottom() - 2.0);
		}
		else if (side == Side.BOTTOM) {
            position[0] = (float) this.calculateLowerValue(tick.getValue(), dataArea, side);
            position[1] = (float) (insets.getTop() + borderX + 2.0);
		}
		else if (side == Side.LEFT) {
            position[0] = (float) (borderX - insets.getLeft() - 2.0);
            position[1] = (float) this.calculateLowerValue(tick.getValue(), dataArea, side);
		}
		else if (side == Side.RIGHT) {
            position[0] = (float) (insets.getRight() + borderX + 2.0);
            position[1] = (float) this.calculateLowerValue(tick.getValue(), dataArea, side);
		}
		return position;
    }
	
	/**
	 * Sets the tick formatter for the axis.  
	 * 
	 * @param formatter  the formatter.
	 * 
	 * @see #getTickFormatter()
	 */
	public void setTickFormatter(TickFormatter formatter) {
		// null is stored as given, and listeners are notified even when the formatter is
		// unchanged.
		this.tickFormatter = formatter;
		this.notifyListeners(new ChangeEvent(this));
	}
	
    public void setAutoRange(boolean auto) {

	    this.setAutoRange(auto, true);

    }

    /**
     * Does nothing, and sends no event, when the flag already has this value. Switching on calls
     * updateRange before notifying, so listeners see the recalculated range; switching off keeps
     * the current range.
     */
    protected void setAutoRange(boolean auto, boolean notify) {
        if (this.autoRange != auto) {
            this.autoRange = auto;
            if (this.autoRange) {
                updateRange();
            }
            if (notify) {
                this.notifyListeners(new ChangeEvent(this));
            }
        }
    }

    /**
     * Called by setAutoRange whenever auto range is switched on.
     */
    protected abstract void updateRange();

    /**
     * The same two measures as calculateMaxLabelSpan, with the cases swapped. With inv false, each
     * label's width plus the left and right insets is measured and the largest is kept. With inv
     * true, the fixed sample string plus the top and bottom insets is used.
     */
    protected double calculateMinLabelSpan(List ticks, Graphics2D canvas, Bounds area, boolean inv) {
		double span = 0;
		RectangleInsets shifts = this.getLabelInsets();
        Font labelFont = this.getItemFont();
		
		if (inv) {
			span = labelFont.getGlyphs("ABCxyz", canvas.getSettings()).getTotal() + shifts.getTop() + shifts.getBottom();
		}
		else {
			Metrics metrics = canvas.getMetrics(labelFont);
			for (Iterator iterator = ticks.iterator(); iterator.hasNext(); ) {
				TextLabel label = (TextLabel) iterator.next();
				Bounds labelBounds = LabelDrawer.getTextBounds(label.getLabel(), canvas, metrics);	
				// Compare measured to the current maximal and exchange if bigger than such.
				span = (labelBounds.getWidth() + shifts.getLeft() + shifts.getRight()) > span ? (labelBounds.getWidth() + shifts.getLeft() + shifts.getRight()) : span;
			}
		}
		return span;
	}
	
    /**
     * Acts only when the value changes; notify then controls whether listeners hear of it.
     */
    public void setVisible(boolean visible, boolean notify) {
        if (this.visible2 != visible) {
            this.visible2 = visible;
            if (notify) {
                this.notifyListeners(new ChangeEvent(this));
            }
        }
    }
  
    /**
     * Distance along the edge between a value and zero. If zero maps to 50 and the value to 120,
     * the result is 70; the sign is lost by Math.abs.
     */
    public double calculateRangeOffset(double value, Bounds dataArea, Side edge) {
	    
		double anchor = calculateLowerValue(0.0, dataArea, edge);
		
		// Distance from the position of zero.
		return Math.abs(calculateLowerValue(value, dataArea, edge) - anchor);
	    
    }


    /**
     * defaultReadObject restores the non-transient fields first. The four arrows are then rebuilt
     * with the constructor's points, since serialization leaves transient fields null and
     * drawConnector needs them.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        PolygonShape up = new PolygonShape();
        up.addPoint(0, 0);
        up.addPoint(-2, 2);
        up.addPoint(2, 2);
        this.upArrow = up;
        PolygonShape down = new PolygonShape();
        down.addPoint(0, 0);
        down.addPoint(-2, -2);
        down.addPoint(2, -2);
        this.downArrow = down;
        PolygonShape left = new PolygonShape();
        left.addPoint(0, 0);
        left.addPoint(-2, -2);
        left.addPoint(-2, 2);
        this.leftArrow = left;
        PolygonShape right = new PolygonShape();
        right.addPoint(0, 0);
        right.addPoint(2, -2);
        right.addPoint(2, 2);
        this.rightArrow = right;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // No field of this class is copied here; references such as range, tickFormatter and the
        // arrows come out as super.clone leaves them.
        Object clone = super.clone();
        return clone;
    }
    
    @Override
    public boolean equals(Object obj) {
        
        if (obj == this) return true;
        if (!(obj instanceof RangeAxis)) return false;
        RangeAxis that = (RangeAxis) obj;
        if (this.leftAnchored != that.leftAnchored) return false;
        if (this.rightAnchored != that.rightAnchored) return false;
        if (this.inverted != that.inverted) return false;
        // The range is compared only when this axis is not auto-ranged. Two auto-ranged axes with
        // ranges 0..1 and 0..5, otherwise alike, compare equal. The transient arrows are not
        // compared.
        if (!this.autoRange && !ObjectUtils.equal(this.range, that.range)) return false;
        if (this.autoRange != that.autoRange) return false;
        if (this.epsilon != that.epsilon) return false;
        if (!this.defaultRange.equals(that.defaultRange)) return false;
        if (this.lowerMargin != that.lowerMargin) return false;
        if (this.upperMargin != that.upperMargin) return false;
        if (this.fixedMargin != that.fixedMargin) return false;
        if (this.visible2 != that.visible2) return false;
        if (!ObjectUtils.equal(this.tickFormatter, that.tickFormatter)) return false;
        if (this.reverseOrder != that.reverseOrder) return false;
        if (this.tickCount != that.tickCount) return false;
        return super.equals(obj);
	    
	}

	public boolean isReverseOrder() {
		return reverseOrder;
	}

	public boolean isInverted() {
		return inverted;
	}

	public boolean isAutoRange() {
		return autoRange;
	}

	public double getEpsilon() {
		return epsilon;
	}

	public ToolTip getDefaultRange() {
		return defaultRange;
	}

	public double getUpperMargin() {
		return upperMargin;
	}

	public double getLowerMargin() {
		return lowerMargin;
	}

	public double getFixedMargin() {
		return fixedMargin;
	}

	/**
	 * Read from the stored range; under auto range this is whatever updateRange or setRange last
	 * stored.
	 */
	public double getLowerBound() {
		return range.getLowerBound();
	}

	public double getUpperBound() {
		return range.getUpperBound();
	}

	public ToolTip getRange() {
		return range;
	}

	public boolean isVisible() {
		return visible2;
	}

	public TickFormatter getTickFormatter() {
		return tickFormatter;
	}

	public int getTickCount() {
		return tickCount;
	}

}
