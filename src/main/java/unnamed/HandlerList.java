package unnamed;

import java.util.EventListener;

/**
 * Listeners kept with the type they were registered under, as type and listener pairs.
 */
public class HandlerList {
    private static final Object[] NULL_ARRAY = new Object[0];

    private volatile Object[] listenerList = NULL_ARRAY;

    /**
     * The pairs in registration order: type at even indices, listener after it. The array is not
     * changed by later adds or removes, so callers may walk it while listeners change.
     */
    public Object[] getListenerList() {
        return listenerList;
    }

    public synchronized <T extends EventListener> void add(Class<T> type, T listener) {
        if (listener == null) {
            return;
        }
        if (!type.isInstance(listener)) {
            throw new IllegalArgumentException("Listener " + listener + " is not of type " + type);
        }
        Object[] grown = new Object[listenerList.length + 2];
        System.arraycopy(listenerList, 0, grown, 0, listenerList.length);
        grown[listenerList.length] = type;
        grown[listenerList.length + 1] = listener;
        listenerList = grown;
    }

    /** Removes the last registration of the listener under the type. */
    public synchronized <T extends EventListener> void remove(Class<T> type, T listener) {
        if (listener == null) {
            return;
        }
        for (int i = listenerList.length - 2; i >= 0; i -= 2) {
            if (listenerList[i] == type && listenerList[i + 1].equals(listener)) {
                Object[] shrunk = new Object[listenerList.length - 2];
                System.arraycopy(listenerList, 0, shrunk, 0, i);
                System.arraycopy(listenerList, i + 2, shrunk, i, listenerList.length - i - 2);
                listenerList = shrunk.length == 0 ? NULL_ARRAY : shrunk;
                return;
            }
        }
    }
}
