/*
 * Static helpers that return a shallow clone of each primitive array type and of Object arrays.
 * The Object[] overload copies references only, so its elements stay shared with the input.
 */
package unnamed;

class ArrayCopies {
  static byte[] copy(byte[] a) { return a.clone(); }
  
  static char[] copy(char[] a) { return a.clone(); }
  
  static double[] copy(double[] a) { return a.clone(); }
  
  static float[] copy(float[] a) { return a.clone(); }
  
  static int[] copy(int[] a) { return a.clone(); }
  
  static long[] copy(long[] a) { return a.clone(); }
  
  static Object[] copy(Object[] a) { return a.clone(); }
  
  static short[] copy(short[] a) { return a.clone(); }
  
  static boolean[] copy(boolean[] a) { return a.clone(); }
}
