/*
 * Queues pooled handlers for ranges, points and entries, and forwards each change event to every
 * queued handler. On flush it runs the handlers in order and then empties the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ElementList implements ElementQueue, Sink {
    protected List<AbstractHandler> items = new ArrayList<>();
    ObjectPool2<RangeHandler> rangePool = new RangeListenerPool(this);
    ObjectPool2<OwnedListener> pointPool = new PointListenerPool(this);
    ObjectPool2<ElementListHandler> entryPool = new EntryListenerPool(this);

    @Override
    public void flush() {
        int index = 0;
        // size() is re-read on each pass, so handlers added while flushing also run before the
        // clear.
        while (index < items.size()) {
            items.get(index).run();
            ++index;
        }
        items.clear();
    }

    @Override
    public void accept(ChangeListener event) {
        int index = 0;
        while (index < items.size()) {
            items.get(index).accept(event);
            ++index;
        }
    }

    @Override
    public void addRange(Surface element) {
        RangeHandler listener = rangePool.acquire();
        listener.init(element);
        items.add(listener);
    }

    @Override
    public void addEntry(Marker element) {
        // Entries go through the protected enqueueEntry, so a subclass that overrides it changes
        // how addEntry queues them.
        enqueueEntry(element);
    }

    @Override
    public void addPoint(Surface element) {
        OwnedListener listener = pointPool.acquire();
        listener.init(element);
        items.add(listener);
    }

    protected void enqueueEntry(Surface element) {
        ElementListHandler listener = entryPool.acquire();
        listener.init(element);
        items.add(listener);
    }
}
