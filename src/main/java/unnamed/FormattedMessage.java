/*
 * Holds a message pattern with its arguments and an optional cause; EMPTY has all three set to
 * null.
 */
package unnamed;

public class FormattedMessage {
    public static FormattedMessage EMPTY = new FormattedMessage(null);
    private String pattern;
    private Object[] args;
    private Throwable cause;

    public FormattedMessage(String pattern) {
        this(pattern, null, null);
    }

    public FormattedMessage(String pattern, Object[] args, Throwable cause) {
        this.pattern = pattern;
        this.cause = cause;
        // For example, with a cause, the arguments {a, b, t} are stored as {a, b}.
        if(cause != null) {
            // drop the last argument when a cause is given
            this.args = trimArgs(args);
        } else {
            this.args = args;
        }
    }

    static Object[] trimArgs(Object[] args) {
        // A cause given with null or empty arguments is rejected, since there is no last element
        // to drop.
        if(args == null || args.length == 0) {
            throw new IllegalStateException("non-sensical empty or null argument array");
        } else {
            final int trimmedLen = args.length - 1;
            Object[] trimmedArgs = new Object[trimmedLen];
            System.arraycopy(args, 0, trimmedArgs, 0, trimmedLen);
            return trimmedArgs;
        }
    }

    public String getPattern() {
        return pattern;
    }
}
