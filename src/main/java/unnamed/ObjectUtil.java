/*
 * Null-tolerant helpers: hashAll hashes its arguments as one array, and equalsNullable treats two
 * nulls as equal.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static int hashAll(Object... values) {
        return Arrays.hashCode(values);
    }

    public static boolean equalsNullable(@Wired Object o, @Wired Object o2) {
        return o == o2 || ( o != null && o.equals(o2) );
    }
}
