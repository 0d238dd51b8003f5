/*
 * Static helpers that take the object they act on as an argument.
 */
package unnamed;

public abstract class StateAccessors {
    /**
     * getSnapshot is identical to this: both return a new builder from the sequence's companion.
     */
    public static CanBuild getState(Sequence3 seq) {
        return seq.companion().newBuilder();
    }

    public static CanBuild getSnapshot(Sequence3 seq) {
        return seq.companion().newBuilder();
    }

    /**
     * This reset and the init, reset and register methods below do nothing.
     */
    public static void reset(Sequence3 builder) {
    }

    public static void init(Object self) {
    }


    public static void reset(Object self) {
    }


    public static void register(Object self) {
    }


    /**
     * An unchecked cast, so a wrong type fails only where the result is used.
     */
    public static <T> T asBufferLike(Object self) {
        return (T) self;
    }


    public static <T> T asPlainBufferLike(Object self) {
        return (T) self;
    }


    /** A builder of a new buffer collection. */
    public static <T> T builder(Object self) {
        // The argument is not read; every call returns a fresh buffer builder.
        return (T) Delegates.bufferBuilder();
    }


    public static <T> T genericBuilder(Object self) {
        return builder(self);
    }



    public static <T> T par(Object self) {
        // Copies the object's elements into a new buffer; parCombiner returns the same thing.
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }


    public static <T> T parCombiner(Object self) {
        return par(self);
    }

}
