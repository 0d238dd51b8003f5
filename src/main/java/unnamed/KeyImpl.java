package unnamed;

/**
 * A hint key whose values are the ValueKey constants built for it.
 */
class KeyImpl extends RenderingKey {

    KeyImpl(int privateKey) {
        super(privateKey);
    }

    @Override
    public boolean isCompatible(Object value) {
        return value instanceof ValueKey && ((ValueKey) value).getKey() == this;
    }

    @Override
    public String toString() {
        return "HintsMap key " + intKey();
    }
}
