/*
 * Mutable, serializable box for one public boolean; toString prints "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public class BoolHolder implements Serializable
{
   public boolean flag;
   
   public BoolHolder(boolean flag)
   {
      this.flag = flag;
   }
   
   @Override
   public String toString()
   {      
      return String.valueOf(flag);
   }   
}
