package unnamed;

/**
 * Base for unchecked exceptions that carry only a message. The protected constructor limits
 * creation to subclasses.
 */
public abstract class BaseRuntimeException extends RuntimeException
{
   protected BaseRuntimeException(String reason)
   {
      super(reason);
   }
}
