package unnamed;

/**
 * A type listener bound with the types it listens to: the listener is told of every type the
 * matcher accepts when the members binding of that type is built.
 */
public final class ListenerBinding {
    private final Object source;
    private final Visitor2 listener;
    private final MatchPredicate<? super GenericType<?>> matcher;

    ListenerBinding(Object source, Visitor2 listener, MatchPredicate<? super GenericType<?>> matcher) {
        this.source = source;
        this.listener = listener;
        this.matcher = matcher;
    }

    public Visitor2 getListener() {
        return listener;
    }

    public MatchPredicate<? super GenericType<?>> getMatcher() {
        return matcher;
    }

    @Override
    public String toString() {
        return listener + " bound at " + source;
    }
}
