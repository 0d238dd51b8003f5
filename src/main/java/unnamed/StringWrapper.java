package unnamed;

import java.util.ArrayList;

/**
 * Adds operations to a String.
 */
public final class StringWrapper {
    private final String repr;

    public StringWrapper(String repr) {
        this.repr = repr;
    }

    /**
     * Formats with this string as the java.util.Formatter pattern; wrapped numbers are passed as
     * the numbers they wrap.
     */
    public String format(Chainable<?> args) {
        ArrayList<Object> values = new ArrayList<>();
        Sequence<?> it = args.iterator();
        while (it.nonEmpty()) {
            Object arg = it.head();
            values.add(arg instanceof WrappedNumber ? ((WrappedNumber<?>) arg).underlying() : arg);
        }
        return String.format(repr, values.toArray());
    }

    @Override
    public String toString() {
        return repr;
    }
}
