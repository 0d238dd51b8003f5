package unnamed;

/**
 * Thrown inside the cleaner thread to make it stop: the watched class was collected or the
 * sentinel reference was dequeued.
 */
class StopCleanupException extends Exception {
}
