package unnamed;

import java.util.List;

/**
 * Collects the live values of a {@link WeakValueMap}; returns null so the walk goes on.
 */
class ValueCollector implements Transformer {
    private final WeakValueMap owner;
    private final List values;

    ValueCollector(WeakValueMap owner, List values) {
        this.owner = owner;
        this.values = values;
    }

    @Override
    public Object apply(Object value) {
        values.add(value);
        return null;
    }
}
