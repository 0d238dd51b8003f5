/*
 * Receiver of state changes and surface data, with a flush step.
 */
package unnamed;

public interface Sink { 
    void flush();
    void accept(ChangeListener stateChange);
    void process(Surface surface, Coordinates coords, Cursor cursor);
}
