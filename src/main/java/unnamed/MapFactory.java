/*
 * Static factory that returns a new empty HashMap, with key and value types inferred at the call
 * site.
 */
package unnamed;

import java.util.HashMap;

public final class MapFactory {
    private MapFactory() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }
}
