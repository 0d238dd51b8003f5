package unnamed;

import java.util.List;

/**
 * Bodies of the StringLike trait for the string wrapper: character access, comparison, parsing,
 * format and conversion to an array. The text is the wrapper's string form.
 */
public final class TextOps {
    private TextOps() {
    }

    public static void init(Object self) {
    }

    public static char charAt(Object self, int index) {
        return String.valueOf(self).charAt(index);
    }

    public static int compare(Object self, String that) {
        return String.valueOf(self).compareTo(that);
    }

    public static int toInt(Object self) {
        return Integer.parseInt(String.valueOf(self));
    }

    public static long toLong(Object self) {
        return Long.parseLong(String.valueOf(self));
    }

    public static float toFloat(Object self) {
        return Float.parseFloat(String.valueOf(self));
    }

    public static String toPlainString(Object self) {
        return String.valueOf(self);
    }

    /** The text used as a format string with the given arguments. */
    public static String render(Object self, Object args) {
        List<Object> xs = Delegates.elementsOf(args);
        return String.format(String.valueOf(self), xs.toArray());
    }

    /** The characters as an array of the ClassTag's element type. */
    public static Object convert(Object self, Object tag) {
        return Delegates.arrayOf(String.valueOf(self), tag);
    }
}
