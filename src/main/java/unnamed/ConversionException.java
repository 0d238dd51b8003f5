/*
 * Exception for failed conversions, built from a message and optionally a cause, both passed to
 * BaseException.
 */
package unnamed;

public class ConversionException extends BaseException
{
    public ConversionException(String msg)
    {
        super(msg);
    }

    public ConversionException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
    
}
