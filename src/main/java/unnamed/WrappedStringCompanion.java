/*
 * One shared instance hands out a new collector per newBuilder call; each collector concatenates
 * the string form of every appended element, and result wraps the text so far, leaving the
 * collector usable.
 */
package unnamed;

/**
 * Companion of WrappedString: its builders collect characters and wrap the resulting string.
 */
public final class WrappedStringCompanion {
    public static final WrappedStringCompanion instance = new WrappedStringCompanion();

    private WrappedStringCompanion() {
    }

    public CanBuild<Object, WrappedString> newBuilder() {
        return new StringCollector();
    }

    private static final class StringCollector implements CanBuild<Object, WrappedString> {
        private final StringBuilder chars = new StringBuilder();

        @Override
        public CanBuild<Object, WrappedString> append(Object elem) {
            // append(Object) uses String.valueOf, so a null element adds the text null.
            chars.append(elem);
            return this;
        }

        @Override
        public WrappedString result() {
            return new WrappedString(chars.toString());
        }
    }
}
