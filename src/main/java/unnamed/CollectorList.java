/*
 * Adapts a Collector to java.util.List: size, get, set, add and remove by index go straight to the
 * buffer. AbstractList builds iteration and the other read methods on top of size and get.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Exposes a mutable buffer as a java.util.List; reads and writes go to the wrapped buffer.
 */
public class CollectorList<A> extends AbstractList<A> {
    private final Collector<A> collector;

    public CollectorList(Collector<A> collector) {
        this.collector = collector;
    }

    public Collector<A> getCollector() {
        return collector;
    }

    @Override
    public int size() {
        return collector.length();
    }

    @Override
    public A get(int index) {
        return collector.get2(index);
    }

    @Override
    public A set(int index, A element) {
        // The old element is read before the write because set2 returns nothing, while List.set
        // must return it.
        A previous = collector.get2(index);
        collector.set2(index, element);
        return previous;
    }

    @Override
    public boolean add(A element) {
        collector.add2(element);
        // An append always changes the buffer, so this always returns true.
        return true;
    }

    @Override
    public A remove(int index) {
        return collector.removeAt(index);
    }
}
