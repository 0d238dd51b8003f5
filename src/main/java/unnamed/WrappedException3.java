/*
 * ApplicationException subclass that only forwards a message, with or without a cause, to its
 * superclass.
 */
package unnamed;

public class WrappedException3 extends ApplicationException
{
	public WrappedException3(String message)
	{
		super(message);		
	}
	public WrappedException3(String message, Throwable cause)
	{
		super(message, cause);		
	}
}
