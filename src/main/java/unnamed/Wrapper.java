/*
 * Holds any value and appends a suffix to its String.valueOf text, so a null value prints as
 * "null".
 */
package unnamed;

public final class Wrapper {
   public final Object value;

   public Wrapper(Object value) {
      this.value = value;
   }

   public String formatWith(String suffix) {
      return (new TextBuilder()).append(String.valueOf(this.value)).append(suffix).toString();
   }
}
