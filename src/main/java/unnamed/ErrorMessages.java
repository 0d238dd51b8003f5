package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Formatter;
import java.util.List;

/**
 * Builds the text of configuration and creation errors from the collected failures.
 */
final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * The heading, then each failure numbered with its message and the places it came from (the
     * last argument first), then the count. Causes are printed only when the failures do not
     * share a single one, since that one becomes the exception's own cause.
     */
    static String format(String heading, Collection<Failure> failures) {
        Formatter fmt = new Formatter().format(heading).format(":%n%n");
        int index = 1;
        boolean displayCauses = getOnlyCause(failures) == null;
        for (Failure failure : failures) {
            fmt.format("%s) %s%n", index++, failure.getMessage());
            List<Object> sources = failure.getArguments();
            for (int i = sources.size() - 1; i >= 0; i--) {
                Object source = sources.get(i);
                if (source instanceof BindingKey) {
                    fmt.format("  while locating %s%n", SourceDescriber.describe(source));
                } else {
                    fmt.format("  at %s%n", SourceDescriber.describe(source));
                }
            }
            Throwable cause = failure.getCause();
            if (displayCauses && cause != null) {
                StringWriter writer = new StringWriter();
                cause.printStackTrace(new PrintWriter(writer));
                fmt.format("Caused by: %s", writer.getBuffer());
            }
            fmt.format("%n");
        }
        if (failures.size() == 1) {
            fmt.format("1 error");
        } else {
            fmt.format("%s errors", failures.size());
        }
        return fmt.toString();
    }

    /** The cause of the first failure that has one, or null when none has. */
    static Throwable firstCause(Collection<Failure> failures) {
        for (Failure failure : failures) {
            if (failure.getCause() != null) {
                return failure.getCause();
            }
        }
        return null;
    }

    /** The cause when every failure that has a cause shares that same one, else null. */
    static Throwable getOnlyCause(Collection<Failure> failures) {
        Throwable onlyCause = null;
        for (Failure failure : failures) {
            Throwable cause = failure.getCause();
            if (cause == null) {
                continue;
            }
            if (onlyCause != null && onlyCause != cause) {
                return null;
            }
            onlyCause = cause;
        }
        return onlyCause;
    }
}
