package unnamed;

/**
 * Owner of a {@link ResultDispatcher}.
 */
class ResultOwner {
    final CompletionRef target;

    ResultOwner(CompletionRef target) {
        this.target = target;
    }
}
