/*
 * Abstract unchecked exception whose only constructor passes the reason on as the message.
 */
package unnamed;

public abstract class BaseMessageException extends RuntimeException
{
   protected BaseMessageException(String reason)
   {
      super(reason);
   }
}
