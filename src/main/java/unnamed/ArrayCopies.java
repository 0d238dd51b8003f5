package unnamed;

/**
 * Shallow copies: each returns a new array of the same length. For Object arrays, the elements
 * themselves are shared.
 */
class ArrayCopies {
  static byte[] copy(byte[] a) { return (byte[])a.clone(); }
  
  static char[] copy(char[] a) { return (char[])a.clone(); }
  
  static double[] copy(double[] a) { return (double[])a.clone(); }
  
  static float[] copy(float[] a) { return (float[])a.clone(); }
  
  static int[] copy(int[] a) { return (int[])a.clone(); }
  
  static long[] copy(long[] a) { return (long[])a.clone(); }
  
  static Object[] copy(Object[] a) { return (Object[])a.clone(); }
  
  static short[] copy(short[] a) { return (short[])a.clone(); }
  
  static boolean[] copy(boolean[] a) { return (boolean[])a.clone(); }
}
