package unnamed;

/**
 * Declares no members; it only tags factories of collections of type CC.
 */
public interface SupportMarker<CC> {
}
