package unnamed;

/**
 * Declares no members; it only tags implementing types on top of Marker.
 */
public interface SupportMarker extends Marker {
}
