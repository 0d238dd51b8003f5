/*
 * Straight-edge node of a linked contour, stored as a start point (vertex) and an end point (alt).
 * It answers a ray-crossing count for point containment, splits itself and other nodes at
 * intersections found by the shared Intersector, and reverses direction in prepare. Runs of
 * collinear followers are treated as one edge when testing whether two segments coincide.
 */
package unnamed;

class Segment extends ContourNode {
   final Intersector intersector;

   public Segment(Intersector intersector, double x1, double y1, double x2, double y2) {
      super(intersector);
      this.intersector = intersector;
      this.vertex = new MutablePoint(x1, y1);
      this.alt = new MutablePoint(x2, y2);
   }

   public Segment(Intersector intersector, Point from, Point to) {
      super(intersector);
      this.intersector = intersector;
      // The supplied points are cloned, so later edits to them don't move this segment.
      this.vertex = (Point)from.clone();
      this.alt = (Point)to.clone();
   }

   // Counts how often a ray from the given point crosses this segment.
   @Override
   int crossingCount(double x, double y) {
      // Coordinates are shifted so the query point becomes the origin.
      double startX = this.vertex.getX() - x;
      double startY = this.vertex.getY() - y;
      double endX = this.alt.getX() - x;
      double endY = this.alt.getY() - y;
      // Returns 0 when both ends lie strictly on one side of the horizontal through the point
      // (offsets 2 and 3 give product 6 > 0) or both lie to its left. Otherwise a y offset of
      // exactly zero is nudged down by 1e-11, so an endpoint on that line is treated as just below
      // it, and Crossing.intersectsRay decides between 1 and 0.
      return startY * endY > 0.0D?0:(startX < 0.0D && endX < 0.0D?0:(Crossing.intersectsRay(startX, startY == 0.0D?startY - 1.0E-11D:startY, endX, endY == 0.0D?endY - 1.0E-11D:endY, 1.0E-11D, 0.0D, 1.7976931348623157E308D, 0.0D)?1:0));
   }

   @Override
   int orderAgainst(ContourNode other) {
      // A segment pair yields at most one intersection, handed to splice. Arcs and curves may
      // yield several, which are spliced together unless there is exactly one. No intersection, or
      // a node of any other kind, gives 0.
      if(other instanceof Segment) {
         LabelPlacement ix = this.intersector.intersectSegments(this, (Segment)other);
         return ix == null?0:this.splice(other, ix);
      } else {
         LabelPlacement[] found = null;
         if(other instanceof Arc) {
            found = this.intersector.intersectArc(this, (Arc)other);
         }

         if(other instanceof Curve) {
            found = this.intersector.intersectCurve(this, (Curve)other);
         }

         return found == null?0:(found.length == 1?this.splice(other, found[0]):this.spliceAll(other, found));
      }
   }

   @Override
   int nearestIndex(double[] coords) {
      // Writes the end point into coords[0] and coords[1] and reports one point, so coords needs
      // at least two entries.
      coords[0] = this.alt.getX();
      coords[1] = this.alt.getY();
      return 1;
   }

   @Override
   void prepare() {
      // Swaps start and end, reversing the segment's direction.
      Point previousStart = this.vertex;
      this.vertex = this.alt;
      this.alt = previousStart;
   }

   // Splits this segment at parameter t; the tail becomes the next node.
   @Override
   void advance(double t) {
      // The split point is found by linear interpolation: t = 0.5 between (0,0) and (4,2) gives
      // (2,1). The new segment runs from the split to the old end, and this one is shortened to
      // end at the split.
      MutablePoint split = new MutablePoint((this.alt.getX() - this.vertex.getX()) * t + this.vertex.getX(), (this.alt.getY() - this.vertex.getY()) * t + this.vertex.getY());
      this.insertNext((ContourNode)(new Segment(this.intersector, split, this.alt)));
      this.alt = split;
      // The neighbor link moves to the following node, and this node's link is cleared.
      this.next.neighbor = this.neighbor;
      this.neighbor = null;
   }

   boolean isCollinear(Segment other) {
      double x1 = this.vertex.getX();
      double y1 = this.vertex.getY();
      double x2 = this.alt.getX();
      double y2 = this.alt.getY();
      double x3 = other.vertex.getX();
      double y3 = other.vertex.getY();
      double x4 = other.alt.getX();
      double y4 = other.alt.getY();
      // Checks first that this start lies on the other segment's line, then that the two
      // directions are parallel. Both tests use exact zero, with no tolerance. Example:
      // (0,0)-(1,1) against (2,2)-(3,3) gives 0 in both tests, so the result is true.
      if((y1 - y3) * (x4 - x3) - (x1 - x3) * (y4 - y3) != 0.0D) {
         return false;
      } else {
         double cross = (x2 - x1) * (y4 - y3) - (y2 - y1) * (x4 - x3);
         return cross == 0.0D;
      }
   }

   @Override
   Point point() {
      return new MutablePoint((this.vertex.getX() + this.alt.getX()) * 0.5D, (this.vertex.getY() + this.alt.getY()) * 0.5D);
   }

   @Override
   boolean coincides(ContourNode other) {
      // Two segments coincide when they share a start point and, after each is extended through
      // its collinear followers, the same final end point.
      if(other instanceof Segment && this.vertex.equals(other.vertex)) {
         return this.lastCollinear().alt.equals(((Segment)other).lastCollinear().alt);
      } else {
         return false;
      }
   }

   @Override
   Bounds envelope() {
      // The box starts at the smaller coordinates, and its sides are the absolute differences, so
      // a horizontal segment has zero height.
      return new DoubleRect(Math.min(this.vertex.getX(), this.alt.getX()), Math.min(this.vertex.getY(), this.alt.getY()), Math.abs(this.vertex.getX() - this.alt.getX()), Math.abs(this.vertex.getY() - this.alt.getY()));
   }

   @Override
   public Object clone() {
      // Goes through the point constructor, so the copy gets its own clones of both points.
      return new Segment(this.intersector, this.vertex, this.alt);
   }

   @Override
   double bulge() {
      return 0.0D;
   }

   /**
    * Uses the same intersection routines as orderAgainst, but only reports whether any
    * intersection exists.
    */
   boolean intersects(ContourNode other) {
      if(other instanceof Segment) {
         return this.intersector.intersectSegments(this, (Segment)other) != null;
      } else if(other instanceof Arc) {
         return this.intersector.intersectArc(this, (Arc)other) != null;
      } else {
         return other instanceof Curve?this.intersector.intersectCurve(this, (Curve)other) != null:false;
      }
   }

   // Follows the chain of following segments collinear with this one and returns the last of them.
   ContourNode lastCollinear() {
      ContourNode node = this.next;
      ContourNode last = this;
      ContourNode following;

      // Each follower is tested against this segment, not against its predecessor. The walk stops
      // at the first node that is not a collinear Segment, including a null next, in which case
      // this segment is returned.
      for(; node instanceof Segment && this.isCollinear((Segment)node); node = following) {
         following = node.next;
         last = node;
      }

      return last;
   }

   ContourNode resolveChain() {
      return this.lastCollinear();
   }
}
