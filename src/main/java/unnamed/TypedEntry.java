/*
 * ResultObserver that also exposes a LogSink type and a name.
 */
package unnamed;

public interface TypedEntry extends ResultObserver
{
    LogSink getType();
    
    String getName();
}
