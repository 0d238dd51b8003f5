/*
 * Binds an event handler to a reflective method on a target that is held only weakly, so
 * registration does not keep the target alive. Invoking after the target is collected logs a
 * warning instead of calling the method. Equality and hashing use the method name plus signature
 * together with the current target.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes an observer method on a weakly referenced target.
 *
 * @param <T> the event type
 */ 
public class ObserverMethod<T> implements EventHandler<T>
{

   /**
    * The target
    */
   protected WeakReference<Object> targetRef;

   /**
    * The method to invoke
    */
   protected Method method;
   
   /**
    * Unique key identifying the method invocation
    */
   protected String methodKey;

   /**
    * ctor.
    *
    * @param target
    * @param method
    */
   public ObserverMethod(Object target, Method method)
   {
      this.targetRef = new WeakReference<Object>(target);
      this.method = method;
      // Name plus signature keeps overloads with the same name apart, e.g. two onEvent methods
      // taking different event types.
      this.methodKey = method.getName() + ":" + MethodSignatures.describe(method);
      // Lets non-public handler methods be invoked; without it, invoke would throw
      // IllegalAccessException for them.
      method.setAccessible(true);
   }

   /**
    * invoke handler method
    *
    * @param event
    */
   @Override
   public void invokeHandler(T event)
   {
      try
      {
         // The referent is read once into a local, so a collection between the null check and
         // invoke cannot clear it.
         Object target = targetRef.get();
         
         if (target != null)
            method.invoke(target, event);
         else            
            Logger.warn("trying to observe event %1$s on disposed context, consider explicitly calling EventManager.unregisterObserver", method.getName());
      }
      catch (InvocationTargetException e)
      {
         // Exceptions thrown by the handler itself are logged and not passed to the caller.
         Logger.error(e);
      }
      catch (IllegalAccessException e)
      {
         throw new RuntimeException(e);
      }
   }

   @Override
   public boolean equals(Object o)
   {
      if (this == o)
         return true;
      
      if ( o == null || getClass() != o.getClass())
         return false;
      
      final ObserverMethod that = ( ObserverMethod ) o;

      if ( (this.methodKey != null ? !this.methodKey.equals( that.methodKey ) : that.methodKey != null ) )
         return false;
      
      // Once both targets are collected, both reads give null, so observers with the same key then
      // compare equal.
      Object target0 = targetRef.get();
      Object target1 = that.targetRef.get();
      
      if ( (target0 != null ? !target0.equals( target1 ) : target1 != null ) )
         return false;
      
      
      return true;
   }

   @Override
   public int hashCode()
   {
      int result = methodKey != null ? methodKey.hashCode() : 0;
      Object target = targetRef.get();
      result = 31 * result + ( target != null ? target.hashCode() : 0 );
      return result;
   }
}
