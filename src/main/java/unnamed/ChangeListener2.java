package unnamed;

import java.util.EventListener;

/**
 * A callback listener interface to receive change events.
 */
public interface ChangeListener2 extends EventListener {

  /**
   * Called on change events.
   *
   * @param event the change event.
   */
  void onEvent(ChangeEvent event);

}
