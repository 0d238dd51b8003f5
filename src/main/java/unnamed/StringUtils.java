/*
 * Static helper that upper-cases a string's first character, e.g. "abc" to "Abc"; empty or already
 * capitalized input is returned as it is.
 */
package unnamed;

public class StringUtils{
    
   private StringUtils() {
   }

  public static String capitalize(String s) {
    if (s.length() == 0) return s;
    final char c = s.charAt(0);
    final char up = Character.toUpperCase(c);
    return (c == up) ?
        s :
        up + s.substring(1);
  }

}
