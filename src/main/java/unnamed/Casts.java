/*
 * Static Sequence2 helpers: cast casts the receiver to Iterator2, castTo casts typeHolder instead,
 * and ignore does nothing.
 */
package unnamed;

public abstract class Casts {
   public static Iterator2 cast(Sequence2 receiver) {
      return (Iterator2)receiver;
   }

   public static Iterator2 castTo(Sequence2 receiver, Object typeHolder) {
      return (Iterator2)typeHolder;
   }

   public static void ignore(Sequence2 receiver) {
   }
}
