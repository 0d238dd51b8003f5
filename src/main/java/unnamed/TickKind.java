package unnamed;

/**
 * Whether a tick is a regular one or a highlighted (major) one.
 */
public enum TickKind {
    REGULAR,
    HIGHLIGHTED
}
