/*
 * Singleton empty option. The class's static initializer assigns INSTANCE through the private
 * constructor.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class OptionNone extends Maybe implements Product, SerializableMarker {
   public static OptionNone INSTANCE = null;

   static  {
      new OptionNone();
   }

   public final int hashCode() {
      // A fixed constant, which is consistent with equality since every instance is equal.
      return 2433880;
   }

   public boolean isEmpty() {
      return true;
   }

   public Object get() {
      // Always throws, so get must not be called without first checking isEmpty.
      return this.throwEmpty();
   }

   public int productArity() {
      // It has no product elements, so every index given to productElement throws.
      return 0;
   }

   public Object productElement(int index) {
      throw new IndexOutOfBoundsException(NumberUtils.boxInteger(index).toString());
   }

   public String productPrefix() {
      return "None";
   }

   public final String toString() {
      return "None";
   }

   public boolean canEqual(Object other) {
      return other instanceof OptionNone;
   }

   private OptionNone() {
      INSTANCE = this;
   }

   public Bottom throwEmpty() {
      throw new NoSuchElementException("None.get");
   }
}
