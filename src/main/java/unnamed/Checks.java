package unnamed;

/**
 * Argument, state and index checks that throw the usual JDK exceptions. Messages may carry %s
 * placeholders that are filled with the given arguments.
 */
public final class Checks {
    private Checks() {
    }

    public static void verify(Object self) {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The reference, seen as the type the caller assigns it to; NullPointerException when null. */
    public static <T> T checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return (T) reference;
    }

    public static <T> T notNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T notNull(Object reference, Object message) {
        return checkNotNull(reference, message);
    }

    public static <T> T notNullNamed(Object reference, String name) {
        return checkNotNull(reference, name);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalStateException(format(template, args));
        }
    }

    /** Index into a list of the given size: 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(
                    index < 0 ? "index (" + index + ") must not be negative"
                            : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** Position in a list of the given size: 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(
                    index < 0 ? "index (" + index + ") must not be negative"
                            : "index (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }

    /** A range [start, end) within a list of the given size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    "start index (" + start + "), end index (" + end + ") and size (" + size + ") do not form a range");
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        checkPositionIndexes(fromIndex, toIndex, size);
    }

    /** Replaces each %s in order with the next argument; extra arguments are appended in brackets. */
    static String format(String template, Object... args) {
        String t = String.valueOf(template);
        if (args == null || args.length == 0) {
            return t;
        }
        StringBuilder b = new StringBuilder(t.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = t.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            b.append(t, start, at).append(args[i++]);
            start = at + 2;
        }
        b.append(t.substring(start));
        if (i < args.length) {
            b.append(" [").append(args[i++]);
            while (i < args.length) {
                b.append(", ").append(args[i++]);
            }
            b.append(']');
        }
        return b.toString();
    }
}
