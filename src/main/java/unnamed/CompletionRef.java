package unnamed;

/**
 * Gives the {@link CompletionTarget} to complete.
 */
interface CompletionRef {
    CompletionTarget getTarget();
}
