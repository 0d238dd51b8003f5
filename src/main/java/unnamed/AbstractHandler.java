/*
 * Base event listener: onEvent hands each ChangeListener to the subclass's accept, while init and
 * setHandler store the Surface in handler for subclasses.
 */
package unnamed;

public abstract class AbstractHandler implements EventListener2 {

    protected Surface handler;

    protected AbstractHandler() {
    }

    public abstract void run();

    public void setHandler(Surface handler) {
        this.handler = handler;
    }

    public abstract void accept(ChangeListener listener);

    public void onEvent(ChangeListener stateChange) {
        accept(stateChange);
    }

    public void init(Surface handler) {
        setHandler(handler);
    }
}
