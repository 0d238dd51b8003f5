package unnamed;

/**
 * Provides a new, empty TextBuilder on every call, for building strings one character at a time.
 */
public final class DefaultValueProvider implements ValueProvider<TextBuilder> {
    @Override
    public TextBuilder provide() {
        return new TextBuilder();
    }
}
