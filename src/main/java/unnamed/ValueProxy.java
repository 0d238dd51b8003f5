package unnamed;

/**
 * Object that stands for an underlying value; ValueHelper derives equals, hashCode and toString
 * from that value.
 */
public interface ValueProxy {
    Object underlying();
}
