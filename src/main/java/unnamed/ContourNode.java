/*
 * Each node is one edge of a closed ring linked through next and starting at vertex. Every method
 * that walks the ring loops until it gets back to its start node, so the ring must be circular.
 * Subclasses supply per-edge geometry, and this class combines it into crossing-parity
 * containment, signed area, bounds, reversal, copying and comparison. splice and spliceAll cut two
 * rings at LabelPlacement locations, give both sides the cut point, and cross-link the rings
 * through neighbor.
 */
package unnamed;

import java.util.Vector;

abstract class ContourNode implements Cloneable {

	final Intersector context;

	/**
	 * Second endpoint checked with samePoint; a cut sets it to the cut location together with
	 * next.vertex.
	 */
	Point alt;
	Point vertex;
	ContourNode next;
	/**
	 * Cross-link to the node after a cut in the other ring; clearNeighbors nulls it on every node.
	 */
	ContourNode neighbor;

	ContourNode(Intersector context) {
		this.context = context;
		alt = null;
		vertex = null;
		next = null;
		neighbor = null;
	}

	abstract int crossingCount(double dx, double dy);
	abstract int orderAgainst(ContourNode other);

	/**
	 * Returns 0 and changes nothing if the location already matches an endpoint of both this node
	 * and c. Otherwise it cuts this edge at offsetX and c at offsetY and returns 1.
	 */
	int splice(ContourNode c, LabelPlacement y) {
		Point intLoc = y.location;
		if ((context.samePoint(vertex, intLoc) || context.samePoint(alt, intLoc))
				&& (context.samePoint(c.vertex, intLoc) || context.samePoint(c.alt, intLoc))) {
			return 0;
		} else {
			advance(y.offsetX);
			c.advance(y.offsetY);
			// After both cuts, both next nodes start at the shared location, and each neighbor
			// points across to the node after the cut in the other ring.
			c.next.vertex = next.vertex = alt = c.alt = y.location;
			neighbor = c.next;
			c.neighbor = next;
		}
		return 1;
	}

	/**
	 * Skips placements that match an endpoint of both this node and p2 and returns how many it
	 * applied. It overwrites offsetX, offsetY and owner in those placement objects.
	 */
	protected int spliceAll(ContourNode p2, LabelPlacement[] plk) {
		ContourNode p1 = this;
		Vector excluded = new Vector();
		for (int i = 0; i < plk.length; i++) {
			Point intLoc = plk[i].location;
			if ((!context.samePoint(this.vertex, intLoc) && !context.samePoint(this.alt, intLoc))
					|| (!context.samePoint(p2.vertex, intLoc) && !context.samePoint(p2.alt, intLoc))) {
				excluded.add(plk[i]);
			}
		}
		int endpoints = excluded.size();
		LabelPlacement[] thisEPs = new LabelPlacement[endpoints];
		LabelPlacement[] thatEPs = new LabelPlacement[endpoints];
		for (int i = 0; i < endpoints; i++) thatEPs[i] = thisEPs[i] = (LabelPlacement) excluded.elementAt(i);

		// Two separate orders over the same LabelPlacement objects: thisEPs by offsetX, thatEPs by
		// offsetY.
		for (int i = 0; i < endpoints - 1; i++)
			for (int j = i + 1; j < endpoints; j++) {
				if (thisEPs[i].offsetX > thisEPs[j].offsetX) {
					LabelPlacement tmp = thisEPs[i];
					thisEPs[i] = thisEPs[j];
					thisEPs[j] = tmp;
				}
				if (thatEPs[i].offsetY > thatEPs[j].offsetY) {
					LabelPlacement tmp = thatEPs[i];
					thatEPs[i] = thatEPs[j];
					thatEPs[j] = tmp;
				}
			}

		// Cuts this ring in offsetX order and rescales later ratios to the piece that remains. For
		// example, offsets 0.25 and 0.5 make the second one (0.5-0.25)/0.75 = 0.333.
		for (int i = 0; i < endpoints; i++) {
			p1.advance(thisEPs[i].offsetX);
			for (int j = i + 1; j < endpoints; j++)
				thisEPs[j].offsetX =
						(thisEPs[j].offsetX - thisEPs[i].offsetX) / (1.0 - thisEPs[i].offsetX);
			thisEPs[i].owner = p1;
			p1 = p1.next;
		}
		// Cuts p2 in offsetY order the same way. It then links each cut to the owner node that the
		// first loop recorded, so that loop must run first.
		for (int i = 0; i < endpoints; i++) {
			p2.advance(thatEPs[i].offsetY);
			for (int j = i + 1; j < endpoints; j++)
				thatEPs[j].offsetY =
						(thatEPs[j].offsetY - thatEPs[i].offsetY) / (1.0 - thatEPs[i].offsetY);
			thatEPs[i].owner.neighbor = p2.next;
			p2.neighbor = thatEPs[i].owner.next;
			thatEPs[i].owner.next.vertex = thatEPs[i].owner.alt = p2.next.vertex = p2.alt =
					thatEPs[i].location;
			p2 = p2.next;
		}
		return endpoints;
	}

	abstract int nearestIndex(double[] ds);
	abstract void prepare();
	abstract void advance(double distanceRatio);

	boolean isOutside(TextBox r) {
		return !r.contains(point());
	}

	abstract Point point();

	boolean containsPoint(double qx, double qy) {
		// An odd crossing total means the point is inside: 3 crossings gives 3 & 1 = 1, while 2
		// gives 0.
		int accum = 0;
		ContourNode pos = this;
		do {
			accum += pos.crossingCount(qx, qy);
			pos = pos.next;
		} while (pos != this);
		return ((accum & 0x1) == 1);
	}

	abstract boolean coincides(ContourNode other);
	abstract Bounds envelope();

	void insertNext(ContourNode e) {
		ContourNode next = this.next;
		this.next = e;
		e.next = next;
	}

	abstract double bulge();

	/**
	 * The bounds must match first. Both rings are then walked from lowestVertex, comparing nodes
	 * with coincides and replacing a Segment by resolveChain() before each step. The walk stops
	 * when either side gets back to its start.
	 */
	boolean equivalentTo(ContourNode other) {
		boolean result;
		if (this.computeBounds().equals(other.computeBounds())) {
			ContourNode start = this.lowestVertex();
			ContourNode that = other.lowestVertex();
			ContourNode a = start, b = that;
			do {
				if (!a.coincides(b)) {
					result = false;
					return result;
				} else {
					a = a instanceof Segment ? ((Segment) a).resolveChain() : a;
					b = b instanceof Segment ? ((Segment) b).resolveChain() : b;
					a = a.next;
					b = b.next;
				}
			} while ((a != start) && (b != that));
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	void clearNeighbors() {
		ContourNode p = this;
		do {
			p.neighbor = null;
			p = p.next;
		} while (p != this);
	}

	boolean isCounterClockwise() {
		return area() > 0;
	}

	public Bounds computeBounds() {
		double aggrUx, aggrUy, aggrLx, aggrLy;
		aggrLx = aggrUx = vertex.getX();
		aggrLy = aggrUy = vertex.getY();
		ContourNode p = this;
		do {
			Bounds env = p.envelope();
			aggrLx = Math.min(env.getMinX(), aggrLx);
			aggrLy = Math.min(env.getMinY(), aggrLy);
			aggrUx = Math.max(env.getMaxX(), aggrUx);
			aggrUy = Math.max(env.getMaxY(), aggrUy);
			p = p.next;
		} while (p != this);
		return new DoubleRect(aggrLx, aggrLy, aggrUx - aggrLx, aggrUy - aggrLy);
	}

	/**
	 * Shoelace sum that is not halved, plus each edge's bulge. A unit square
	 * (0,0),(1,0),(1,1),(0,1) with zero bulges gives 2, and a positive result means
	 * counter-clockwise.
	 */
	double area() {
		double sum = 0;
		ContourNode c = this;
		do {
			sum += c.bulge();
			sum += c.vertex.getX() * c.next.vertex.getY() - c.vertex.getY() * c.next.vertex.getX();
			c = c.next;
		} while (c != this);
		return sum;
	}

	/**
	 * Calls prepare on every node and reverses the next pointers in place, so ring A, B, C becomes
	 * A, C, B.
	 */
	void reverse() {
		prepare();
		ContourNode t, s = this.next, here = this;
		while (s != this) {
			s.prepare();
			t = s;
			s = s.next;
			t.next = here;
			here = t;
		}
		this.next = here;
	}

	/**
	 * Clones every node in ring order and links the clones into a new circular ring that starts at
	 * this node's clone.
	 */
	ContourNode deepCopy() throws CloneNotSupportedException {
		Vector etv = new Vector();
		ContourNode et = next;
		while (et != this) {
			etv.add(et);
			et = et.next;
		}
		ContourNode result = (ContourNode) this.clone();
		et = result;
		for (int i = 0; i < etv.size(); i++) {
			et.next = (ContourNode) ((ContourNode) etv.elementAt(i)).clone();
			et = et.next;
		}
		et.next = result;
		return result;
	}

	/**
	 * The smallest y wins, ties go to the smaller x, and exact ties keep the earlier node. For
	 * example, (2,0) against (1,0) picks (1,0).
	 */
	ContourNode lowestVertex() {
		ContourNode c = this;
		ContourNode v = this;
		do {
			if (c.vertex.getY() < v.vertex.getY()) v = c;
			else if (c.vertex.getY() == v.vertex.getY() && c.vertex.getX() < v.vertex.getX()) v = c;
			c = c.next;
		} while (c != this);
		return v;
	}
}
