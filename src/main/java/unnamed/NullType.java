package unnamed;

/**
 * The type of the null reference: a subtype of every reference type. It has no instances.
 */
public final class NullType {
    private NullType() {
    }
}
