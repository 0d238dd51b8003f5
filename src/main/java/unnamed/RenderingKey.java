package unnamed;

/**
 * A key of a HintsMap; decides which values may be stored under it.
 */
public abstract class RenderingKey {
    private final int privateKey;

    protected RenderingKey(int privateKey) {
        this.privateKey = privateKey;
    }

    protected final int intKey() {
        return privateKey;
    }

    public abstract boolean isCompatible(Object value);

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return this == o;
    }
}
