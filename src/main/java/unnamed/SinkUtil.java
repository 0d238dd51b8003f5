/*
 * Static helpers, one returning its argument unchanged and one doing nothing.
 */
package unnamed;

public abstract class SinkUtil {
    public static <T extends SelfReference> T identity(T _this) {
        return _this;
    }

    public static void discard(SelfReference _this) {}
}
