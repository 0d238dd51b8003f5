/*
 * Serializable implementation of java.lang.reflect.Member backed by plain fields; each getter
 * returns its field, and toString is delegated to MemberFormatter.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Member;

public class MemberInfo implements Serializable, Member
{
  private Class<?> declaringClass;
  private int modifiers;
  private String name;
  private boolean synthetic;
  Class<? extends Member> memberType;
   @Override
   public Class getDeclaringClass()
   {
      return declaringClass;
   }
   @Override
   public int getModifiers()
   {
      return modifiers;
   }
   @Override
   public String getName()
   {
      return name;
   }
   @Override
   public boolean isSynthetic()
   {
      return synthetic;
   }
   
   @Override
   public String toString()
   {
      return MemberFormatter.format(this);      
   }
}
