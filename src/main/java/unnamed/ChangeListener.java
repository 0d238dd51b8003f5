/*
 * Receives callbacks when a Surface is added, removed or changed.
 */
package unnamed;

public interface ChangeListener
{
    void onAdded(final Surface surface);
    
    void onRemoved(final Surface surface);
    
    void onChanged(final Surface surface);
}
