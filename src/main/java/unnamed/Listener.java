/*
 * Event listener interface with a single callback, onEvent, receiving a NotificationEvent.
 */
package unnamed;

import java.util.EventListener;

public abstract interface Listener extends EventListener {

    public abstract void onEvent(NotificationEvent event);
}
