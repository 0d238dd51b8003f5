package unnamed;

/**
 * Marker taken by NoOpRecorder; declares no members.
 */
public interface Event2 {
}
