package unnamed;

/**
 * Static forwarders. Each one calls receiver$.asSequence() and passes its arguments through
 * unchanged, so receiver$ must be non-null. The exception is reset, which never reads it.
 */
public abstract class ContextAccess {
    public static TextBuilder invokeWithArgs(CountedSequence receiver$, final TextBuilder toElement, final String fromChar, final String secondIndex, final String thirdIndex) {
        return receiver$.asSequence().invokeWithArgs(toElement, fromChar, secondIndex, thirdIndex);
    }

    public static Object invokeTyped(CountedSequence receiver$, final TypedElement boundary) {
        return receiver$.asSequence().invokeTyped(boundary);
    }

    public static Object invokeWithKey(CountedSequence receiver$, final Object event, final Folder listener) {
        return receiver$.asSequence().invokeWithKey(event, listener);
    }

    public static Object invokeByEntry(CountedSequence receiver$, final Zero point) {
        return receiver$.asSequence().invokeByEntry(point);
    }

    public static String invokeString(CountedSequence receiver$, final String fromKey) {
        return receiver$.asSequence().invokeString(fromKey);
    }

    public static String invokeStrings(CountedSequence receiver$, final String from, final String at, final String boundary) {
        return receiver$.asSequence().invokeStrings(from, at, boundary);
    }

    public static Bijection invokeBinding(CountedSequence receiver$, final ComposableFunction device) {
        return receiver$.asSequence().invokeBinding(device);
    }

    public static void dispatchEvent(CountedSequence receiver$, final Collector detail) {
        receiver$.asSequence().dispatchEvent(detail);
    }

    public static void setIndex(CountedSequence receiver$, final Object object, final int position) {
        receiver$.asSequence().setIndex(object, position);
    }

    public static void setRange(CountedSequence receiver$, final Object object, final int fromIndex, final int toIndex) {
        receiver$.asSequence().setRange(object, fromIndex, toIndex);
    }

    /**
     * Forwards to applyToEach under a different name.
     */
    public static void apply(CountedSequence receiver$, final UnaryFunction2 consumer) {
        receiver$.asSequence().applyToEach(consumer);
    }

    /**
     * Does nothing. receiver$ is not read, so null is accepted here.
     */
    public static void reset(CountedSequence receiver$) {
    }

    /**
     * Returns the sequence's isEmpty() result, so it is true only for an empty sequence.
     */
    public static boolean isActive(CountedSequence receiver$) {
        return receiver$.asSequence().isEmpty();
    }

    public static Object invokeWithKeyAlt(CountedSequence receiver$, final Object key, final Folder fun) {
        return receiver$.asSequence().invokeWithKeyAlt(key, fun);
    }

    /**
     * Returns nonEmpty(), the opposite case to isActive.
     */
    public static boolean isValid(CountedSequence receiver$) {
        return receiver$.asSequence().nonEmpty();
    }

    public static boolean isEnabled(CountedSequence receiver$, final UnaryFunction2 consumer) {
        return receiver$.asSequence().isEnabled(consumer);
    }

    public static int count(CountedSequence receiver$) {
        return receiver$.asSequence().size();
    }

    public static Maybe lookup(CountedSequence receiver$, final UnaryFunction2 consumer) {
        return receiver$.asSequence().lookup(consumer);
    }

    public static Object fetch(CountedSequence receiver$) {
        return receiver$.asSequence().fetch();
    }

    public static Chainable getModel(CountedSequence receiver$) {
        return receiver$.asSequence().getModel();
    }

    public static Collector getListener(CountedSequence receiver$) {
        return receiver$.asSequence().getListener();
    }

    public static Headed getState(CountedSequence receiver$) {
        return receiver$.asSequence().getState();
    }

    public static SequenceContext getContext(CountedSequence receiver$) {
        return receiver$.asSequence().getContext();
    }

    public static String getName(CountedSequence receiver$) {
        return receiver$.asSequence().getName();
    }
}
