package unnamed;

/**
 * Object with {@code boolean} flag state.
 */
public class BooleanFlag implements SerializableMarker {
    /**
     * Fixed at construction; nothing changes it afterwards.
     */
    private final boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isSet() {
        return flag;
    }
}
