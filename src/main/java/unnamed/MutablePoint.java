/*
 * A Point with public double coordinates, read by getX and getY and changed in place by
 * setLocation; toString prints them in Point2D.Double's format.
 */
package unnamed;

public class MutablePoint extends Point {
   public double x;
   public double y;

   /**
    * Both fields keep their default of 0.0, so the point starts at the origin.
    */
   public MutablePoint() {
   }

   public MutablePoint(double x, double y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public double getX() {
      return this.x;
   }

   @Override
   public void setLocation(double x, double y) {
      this.x = x;
      this.y = y;
   }

   @Override
   public double getY() {
      return this.y;
   }

   @Override
   public String toString() {
      return "Point2D.Double[" + this.x + ", " + this.y + "]";
   }
}
