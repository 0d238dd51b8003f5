/*
 * Turns a stream of pull-parser events into element navigation. Only moveNext changes
 * elementStack, pushing on a start and popping on an end, so the stack's size is the current
 * depth. hasMore and text peek instead: they mark, read through readEvent, then reset, which
 * queues the peeked events in lookback so later reads replay them before the parser is asked
 * again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * Base of readers over a pull parser. Subclasses deliver the parser's events; this class keeps the
 * element stack and can look ahead, e.g. to see whether a node has more children, and go back.
 */
public abstract class PullEventReader extends AbstractNameCodec {
    protected static final int OTHER = 0;
    protected static final int START_NODE = 1;
    protected static final int END_NODE = 2;
    protected static final int TEXT = 3;
    protected static final int COMMENT = 4;

    /**
     * Value is the element name for START_NODE, the text for TEXT, and null for every other type.
     */
    private static final class Event {
        int type;
        String value;
    }

    /**
     * Open element names, innermost on top; its size is the depth that begin and end measure.
     */
    private final Deque<String> elementStack = new ArrayDeque<String>();
    private final Deque<Event> lookahead = new ArrayDeque<Event>();
    /**
     * Events to replay before the parser is read again; after reset the earliest peeked event is
     * on top.
     */
    private final Deque<Event> lookback = new ArrayDeque<Event>();
    private boolean marked;

    protected PullEventReader(StringTransform transform) {
        super(transform);
    }

    /** Advances the parser and gives the kind of the new event. */
    protected abstract int nextEventType();

    /** The element name of the current start event. */
    protected abstract String currentName();

    /** The text of the current text event. */
    protected abstract String currentText();

    public abstract String attributeNameAt(int index);

    public abstract String attributeValue(String name);

    public abstract int attributeCount();

    public abstract void describeLocation(SourceConsumer consumer);

    public abstract void closeReader();

    protected String decodeName(String name) {
        return decodeNode(name);
    }

    protected String encodeName(String name) {
        return encodeNode(name);
    }

    /** Reads the next event and tracks the element it enters or leaves. */
    protected void moveNext() {
        Event event = readEvent();
        if (event.type == START_NODE) {
            elementStack.push(event.value);
        } else if (event.type == END_NODE) {
            elementStack.pop();
        }
    }

    /**
     * Replayed events are recorded again while marked, so a peek that reads past earlier peeked
     * events still puts them all back.
     */
    private Event readEvent() {
        Event event;
        if (marked) {
            event = lookback.isEmpty() ? readRealEvent() : lookback.pop();
            lookahead.push(event);
        } else {
            event = lookback.isEmpty() ? readRealEvent() : lookback.pop();
        }
        return event;
    }

    private Event readRealEvent() {
        Event event = new Event();
        event.type = nextEventType();
        if (event.type == TEXT) {
            event.value = currentText();
        } else if (event.type == START_NODE) {
            event.value = currentName();
        }
        return event;
    }

    private void mark() {
        marked = true;
    }

    /** Puts the events read since mark back, to be read again. */
    private void reset() {
        // Popping the latest event first and pushing it onto lookback restores reading order: e1,
        // e2, e3 read while marked come back as e1, e2, e3.
        while (!lookahead.isEmpty()) {
            lookback.push(lookahead.pop());
        }
        marked = false;
    }

    @Override
    public boolean hasMore() {
        // Only the next start or end event decides the answer, and nothing is consumed because
        // reset puts back every event read.
        mark();
        while (true) {
            switch (readEvent().type) {
            case START_NODE:
                reset();
                return true;
            case END_NODE:
                reset();
                return false;
            default:
                continue;
            }
        }
    }

    @Override
    public void begin() {
        int currentDepth = elementStack.size();
        // Stops once the depth exceeds the starting one, after the child's start event. At depth
        // 2, TEXT then START reaches depth 3 and stops; an END first drops to 1 and throws.
        while (elementStack.size() <= currentDepth) {
            moveNext();
            if (elementStack.size() < currentDepth) {
                throw new IllegalStateException("no child node to move down to");
            }
        }
    }

    @Override
    public void end() {
        // Reads until the depth drops below the start, consuming nested children and the element's
        // own end: from depth 3, START(4), END(3), END(2) stops.
        int currentDepth = elementStack.size();
        while (elementStack.size() >= currentDepth) {
            moveNext();
        }
    }

    @Override
    public String name() {
        return decodeName(elementStack.peek());
    }

    /** The text up to the next element, comments left out. */
    @Override
    public String text() {
        StringBuilder buffer = new StringBuilder();
        mark();
        Event event = readEvent();
        // An OTHER, START or END event ends the text; reset puts back every event read, that one
        // included, so text consumes nothing.
        while (event.type == TEXT || event.type == COMMENT) {
            if (event.type == TEXT && event.value != null) {
                buffer.append(event.value);
            }
            event = readEvent();
        }
        reset();
        return buffer.toString();
    }

    @Override
    public String lookup(String name) {
        return attributeValue(name);
    }

    @Override
    public String valueAt(int index) {
        return attributeValue(attributeNameAt(index));
    }

    @Override
    public int count() {
        return attributeCount();
    }

    @Override
    public Iterator keys() {
        // Names are copied into a new list first, and the iterator walks that list.
        List<String> names = new ArrayList<String>();
        int count = attributeCount();
        for (int i = 0; i < count; i++) {
            names.add(attributeNameAt(i));
        }
        return names.iterator();
    }

    @Override
    public void feed(SourceConsumer consumer) {
        describeLocation(consumer);
    }

    @Override
    public void close() {
        closeReader();
    }
}
