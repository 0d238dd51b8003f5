package unnamed;

/**
 * One of the values a hint key accepts.
 */
class ValueKey {
    private final RenderingKey key;

    ValueKey(RenderingKey key) {
        this.key = key;
    }

    RenderingKey getKey() {
        return key;
    }
}
