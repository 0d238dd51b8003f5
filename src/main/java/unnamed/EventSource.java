package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.Serializable;

/** Helps managing a list of event handlers */
public abstract class EventSource
  implements Registrar, ObjectInputValidation, Serializable, Cloneable {

  private PersistentHandle listenerList = new PersistentHandle();
  /** Support for typed handlers; not serialized */
  private transient HandlerList handlers = new HandlerList();

  protected EventSource() {}

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    handlers = new HandlerList();
  }

  /** Adds a handler */
  @Override
  public void add(Listener listener) {
    // Registered under Listener.class, the type fireEvent looks for.
    handlers.add(Listener.class, listener);
  }

  /** Fires an event to all registered handlers */
  protected void fireEvent(NotificationEvent evt) {
    Object[] listeners = handlers.getListenerList();
    // The array holds type and handler in pairs, type first. Pairs are visited last to first.
    for (int i = listeners.length-2; i >= 0; i-=2) {
      if (listeners[i] == Listener.class) {
        ((Listener)listeners[i+1]).onEvent(evt);
      }
    }
  }

  /** Removes an event handler */
  @Override
  public void remove(Listener listener) {
    handlers.remove(Listener.class, listener);
  }

  /** Fires an event with this object as both of its arguments */
  protected void fireChanged() {
    fireEvent(new NotificationEvent(this,this));
  }

  /** Clones this object; the clone starts with no handlers */
  @Override
  public Object clone() throws CloneNotSupportedException {
    EventSource res = (EventSource) super.clone();
    // super.clone copies fields shallowly, so without this the clone would fire the original's
    // handlers. listenerList stays shared.
    res.handlers = new HandlerList();
    return res;
  }

  @Override
  public PersistentHandle getHandle() {
    return listenerList;
  }

  /** Fires a change event in response to an input validation event */
  @Override
  public void validateObject() {
    fireChanged();
  }
}
