/*
 * Unchecked configuration error built on XStreamException, so callers need not declare it; it
 * carries a message, a cause or both.
 */
package unnamed;

public class ConfigException extends com.thoughtworks.xstream.XStreamException
{
    public ConfigException(final String theMessage) {
        super(theMessage);
    }
    
    public ConfigException(final String theMessage, final Throwable incident) {
        super(theMessage, incident);
    }
    
    public ConfigException(final Throwable incident) {
        super(incident);
    }
}
