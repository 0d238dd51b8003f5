package unnamed;

public abstract class StateAccessors {
    public static CanBuild getState(Sequence3 seq) {
        // Both accessors return a fresh builder from the sequence's companion and read no existing
        // state.
        return seq.companion().newBuilder();
    }

    public static CanBuild getSnapshot(Sequence3 seq) {
        return seq.companion().newBuilder();
    }

    public static void reset(Sequence3 builder) {
    }
}
