/*
 * Callback interface that is handed a ChangeListener on each event.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(ChangeListener stateChange);
}
