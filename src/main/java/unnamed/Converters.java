package unnamed;

/**
 * Conversions to xml node sequences.
 */
public final class Converters {
    public static final Converters INSTANCE = new Converters();

    private Converters() {
    }

    /** The given nodes as a node sequence; a node sequence is returned as it is. */
    public AbstractSequence toText(final Object nodes) {
        if (nodes instanceof AbstractSequence) {
            return (AbstractSequence) nodes;
        }
        return new AbstractSequence() {
            @Override
            public Chainable<Expression> getStorage() {
                return (Chainable<Expression>) nodes;
            }
        };
    }
}
