package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Cache whose entries are dropped by a {@link CacheCleanupTask}.
 */
class WeakValueCache {
    final ConcurrentMap<Object, Object> entries = new ConcurrentHashMap<Object, Object>();
}
