/*
 * Accepts key-value pairs through putValue and removals through removeValue.
 */
package unnamed;

public interface ValueSink {
    public void putValue(Object key, Object value);

    public void removeValue(Object record);
}
