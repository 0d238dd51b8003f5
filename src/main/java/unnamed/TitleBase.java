package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * A block placed on one edge of a chart (a text title, a legend), which tells its listeners when
 * it changes.
 */
public abstract class TitleBase extends AbstractBlock {
    public static final Side DEFAULT_POSITION = Side.TOP;

    private Side position = DEFAULT_POSITION;
    private boolean visible = true;
    private transient HandlerList listenerList = new HandlerList();

    protected TitleBase() {
        setPadding(1.0, 1.0, 1.0, 1.0);
    }

    public Side getPosition() {
        return position;
    }

    public void setPosition(Side position) {
        if (position == null) {
            throw new IllegalArgumentException("Null 'position' argument.");
        }
        if (this.position != position) {
            this.position = position;
            notifyListeners(new TitleChangeEvent(this));
        }
    }

    public boolean isVisible() {
        return visible;
    }

    /** Draws the title into the area; what it returns depends on params (may be null). */
    public abstract Object draw(Graphics2D canvas, Bounds area, Object params);

    protected void notifyListeners(TitleChangeEvent event) {
        Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == TitleListener.class) {
                ((TitleListener) listeners[i + 1]).titleChanged(event);
            }
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.listenerList = new HandlerList();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        TitleBase clone = (TitleBase) super.clone();
        clone.listenerList = new HandlerList();
        return clone;
    }
}
