package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the value of each key once and keeps it. A key whose creation failed keeps its
 * failures instead: every later get for it reports them again without retrying.
 */
abstract class FailableCache<K, V> {
    private final Map<K, Object> values = new HashMap<K, Object>();

    protected abstract V create(K key, ErrorCollector errors) throws LookupException;

    @SuppressWarnings("unchecked")
    public V get(K key, ErrorCollector errors) throws LookupException {
        Object result;
        synchronized (values) {
            result = values.get(key);
            if (result == null) {
                ErrorCollector own = new ErrorCollector();
                try {
                    result = create(key, own);
                } catch (LookupException e) {
                    own.merge(e.getReason());
                    result = own;
                }
                values.put(key, result);
            }
        }
        if (result instanceof ErrorCollector) {
            errors.merge((ErrorCollector) result);
            throw errors.toException();
        }
        return (V) result;
    }
}
