/*
 * Companion object for sets; the static initializer creates the single instance, and its builder
 * and class ops come from SetFactory.INSTANCE.
 */
package unnamed;

public final class SetTypeSingleton extends CompanionBase {
    public static SetTypeSingleton INSTANCE = null;
    /**
     * Per-instance copy of the String hash of "Set", returned by getHash.
     */
    private final int hash = "Set".hashCode();

    private SetTypeSingleton() {
        INSTANCE = this;
    }

    static {
        new SetTypeSingleton();
    }

    public HashSetNode getKind() {
        return getClassOps();
    }

    public int getHash() {
        return this.hash;
    }

    public HashSetNode getClassOps() {
        return SetFactory.INSTANCE.getClassOps();
    }

    @Override
    public CanBuild newBuilder() {
        return SetFactory.INSTANCE.getSeq();
    }
}
