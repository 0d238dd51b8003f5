/*
 * Places a container's items left to right and wraps them into rows when a width limit applies,
 * returning the size they take. create chooses a strategy from the pair of width and height
 * constraint types. When a range applies to the width, one unconstrained row is tried first and
 * redone wrapped at a fixed width if its width falls outside the range. Each strategy sizes every
 * item with no constraint and sets its bounds while measuring, so a later pass overwrites the
 * bounds set by an earlier one.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StackLayout
implements Dispatcher, Serializable {

	private Anchor constraint;

	private Anchor distribution;

	private double hgap;

	private double vgap;

	public StackLayout() {
		this(Anchor.CENTER, Anchor.CENTER, 2.0, 2.0);
	}

	public StackLayout(Anchor constraint, Anchor distribution, double hgap, double vgap) {
		this.constraint = constraint;
		this.distribution = distribution;
		this.hgap = hgap;
		this.vgap = vgap;
	}

	/**
	 * Lays out one row at y = 0 with each item at its natural size. The width is the sum of the
	 * item widths plus a gap between each neighbouring pair, and the height is the tallest item.
	 * Widths 10 and 20 with hgap 2 give 32, and no items give 0 by 0.
	 */
	protected Size layoutUnbounded(LayoutContainer parent, Graphics2D canvas) {
		Size retval = null;
		double width = 0;
		double height = 0;
		List items = parent.getItems();
		if (items.size() > 0) {
			Size[] sizes = new Size[items.size()];
			double xx = 0;
			for (int i = 0; i < items.size(); i++) {
				LayoutItem item = (LayoutItem) items.get(i);
				Size size = item.arrange(canvas, SizeConstraint.NONE);
				sizes[i] = size;
				width = width + size.getWidth();
				height = Math.max(size.height, height);
				item.setBounds(new DoubleRect(xx, 0.0, size.width, size.height));
				xx = xx + size.width + this.hgap;
			}
			if (items.size() > 1) {
				width = width + this.hgap * (items.size() - 1);
			}
			if (this.distribution != Anchor.TOP) {
				for (int i = 0; i < items.size(); i++) {
					if (this.distribution == Anchor.CENTER || this.distribution == Anchor.BOTTOM) {

					}
				}
			}
		}
		retval = new Size(width, height);
		return retval;
	}

	@Override
	public Size create(LayoutContainer container, Graphics2D canvas, SizeConstraint constraints) {
		// Each of the nine width and height type pairs has its own branch; any other value ends at
		// the exception after the chain.
		ConstraintType widthRestriction = constraints.getWidthConstraintType();
		ConstraintType heightRestriction = constraints.getHeightConstraintType();
		if (widthRestriction == ConstraintType.NONE) {
			if (heightRestriction == ConstraintType.NONE) {
				return this.layoutUnbounded(container, canvas);
			} else if (heightRestriction == ConstraintType.FIXED) {
				return this.layoutFixed(container, canvas, constraints);
			} else if (heightRestriction == ConstraintType.RANGE) {
				throw new RuntimeException("Not implemented.");
			}
		} else if (widthRestriction == ConstraintType.FIXED) {
			if (heightRestriction == ConstraintType.NONE) {
				return this.layoutWrapped(container, canvas, constraints);
			} else if (heightRestriction == ConstraintType.FIXED) {
				return this.layoutFlow(container, canvas, constraints);
			} else if (heightRestriction == ConstraintType.RANGE) {
				return this.layoutWidthLimited(container, canvas, constraints);
			}
		} else if (widthRestriction == ConstraintType.RANGE) {
			if (heightRestriction == ConstraintType.NONE) {
				return this.layoutUnboundedThenWrapped(container, canvas, constraints);
			} else if (heightRestriction == ConstraintType.FIXED) {
				return this.layoutHeightFirst(container, canvas, constraints);
			} else if (heightRestriction == ConstraintType.RANGE) {
				return this.layoutHeightLimited(container, canvas, constraints);
			}
		}
		throw new RuntimeException("Unrecognised constraint type.");
	}

	@Override
	public void start() {
	}

	@Override
	public void dispatch(LayoutItem binding, Object value) {
	}

	/**
	 * Fills rows up to the fixed width and starts a new row when the next item would end past it.
	 * With width 50, hgap 2, vgap 3 and items 20×10, 20×10 and 20×8, the first two sit at x 0 and
	 * 22. The third would end at 64, so it starts a row at y 13, and the size is 50 by 21.
	 */
	protected Size layoutWrapped(LayoutContainer parent, Graphics2D canvas, SizeConstraint constraints) {
		double max = constraints.getWidth();
		double xx = 0;
		double yy = 0;
		List row = new ArrayList();
		List items = parent.getItems();
		double rowHeight = 0;
		for (int i = 0; i < items.size(); i++) {
			LayoutItem item = ((LayoutItem) items.get(i));
			Size size = item.arrange(canvas, SizeConstraint.NONE);
			if (xx + size.width <= max) {
				row.add(item);
				item.setBounds(new DoubleRect(xx, yy, size.width, size.height));
				xx = xx + size.width + this.hgap;
				rowHeight = Math.max(rowHeight, size.height);
			}
			else {
				// row is empty here only at the start or after another oversized item, so xx is 0.
				// The item is clipped to the full width and sits alone, and because row stays
				// empty the next item starts below it.
				if (row.isEmpty() == true) {
					item.setBounds(new DoubleRect(xx, yy, Math.min(size.width, max - xx), size.height));
					xx = 0;
					yy = yy + size.height + this.vgap;
				}
				else {
					// Closes the full row: y moves down by the row's tallest item plus vgap, and
					// the item opens the new row at x 0.
					row.clear();
					yy = yy + rowHeight + this.vgap;
					rowHeight = size.height;
					item.setBounds(new DoubleRect(0, yy, Math.min(size.width, max), size.height));
					xx = size.width + this.hgap;
					row.add(item);
				}
			}
		}
		// If the last item was an oversized one on its own line, yy already includes its height
		// plus a trailing vgap, which is removed; otherwise the open row's height is added. The
		// width reported is the constraint width, not the width used.
		return new Size(constraints.getWidth(), row.isEmpty() && items.size() > 0 ? yy - this.vgap : yy + rowHeight);
	}

	protected Size layoutFlow(LayoutContainer parent, Graphics2D canvas, SizeConstraint constraints) {
		return this.layoutWrapped(parent, canvas, constraints);
	}

	protected Size layoutUnboundedThenWrapped(LayoutContainer parent,
			Graphics2D canvas,
			SizeConstraint constraints) {
		Size retval = this.layoutUnbounded(parent, canvas);
		// The one-row result is kept when its width fits the range; otherwise the items are
		// wrapped at the range's upper bound.
		if (!constraints.getWidthRange().contains(retval.width)) {
			retval = this.layoutWrapped(parent,
				canvas,
				constraints.toFixedWidth(constraints.getWidthRange().getUpperBound()));
		}
		return retval;
	}

	protected Size layoutFixed(LayoutContainer parent, Graphics2D canvas, SizeConstraint constraints) {
		return this.layoutUnbounded(parent, canvas);
	}

	protected Size layoutWidthLimited(LayoutContainer parent, Graphics2D canvas, SizeConstraint constraints) {
		Size retval = this.layoutWrapped(parent, canvas, constraints);
		// When the wrapped height misses the height range, the layout is redone with a fixed
		// height given by the range's constrain of that height.
		if (!constraints.getHeightRange().contains(retval.height)) {
			retval = this.layoutFlow(parent,
				canvas,
				constraints.toFixedHeight(constraints.getHeightRange().constrain(retval.getHeight())));
		}
		return retval;
	}

	protected Size layoutHeightLimited(LayoutContainer parent,
			Graphics2D canvas,
			SizeConstraint constraints) {
		Size retval = this.layoutUnbounded(parent, canvas);
		if (!constraints.getWidthRange().contains(retval.width)) {
			retval = this.layoutWidthLimited(parent,
				canvas,
				constraints.toFixedWidth(constraints.getWidthRange().getUpperBound()));
		}
		return retval;
	}

	protected Size layoutHeightFirst(LayoutContainer parent, Graphics2D canvas, SizeConstraint constraints) {
		Size retval = this.layoutFixed(parent, canvas, constraints);
		if (!constraints.getWidthRange().contains(retval.width)) {
			retval = this.layoutFlow(parent,
				canvas,
				constraints.toFixedWidth(constraints.getWidthRange().constrain(retval.getWidth())));
		}
		return retval;
	}

	@Override
	public boolean equals(Object obj) {
		boolean retval = true;
		// Anchors are compared by identity and gaps with ==, matching the identityHashCode and gap
		// values that hashCode uses.
		if (obj != this) {
			if (!(obj instanceof StackLayout)) {
				retval = false;
			}
			else {
				StackLayout that = (StackLayout) obj;
				if (this.constraint != that.constraint) {
					retval = false;
				}
				else if (this.distribution != that.distribution) {
					retval = false;
				}
				else if (this.hgap != that.hgap) {
					retval = false;
				}
				else if (this.vgap != that.vgap) {
					retval = false;
				}
			}
		}
		return retval;
	}

	@Override
	public int hashCode() {
		int retval = System.identityHashCode(this.constraint);
		retval = 31 * retval + System.identityHashCode(this.distribution);
		// Adding 0.0 turns -0.0 into 0.0, so gaps that are equal under == in equals also hash
		// alike.
		retval = 31 * retval + Double.valueOf(this.hgap + 0.0).hashCode();
		retval = 31 * retval + Double.valueOf(this.vgap + 0.0).hashCode();
		return retval;
	}

}
