/*
 * Listener with one callback for ChangeEvent instances, typed as a java.util.EventListener.
 */
package unnamed;

import java.util.EventListener;

public interface EventObserver extends EventListener {

  void onEvent(ChangeEvent event);

}
