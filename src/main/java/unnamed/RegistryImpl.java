package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The registry above the top injector: it holds nothing and takes nothing. Lookups find nothing,
 * every key counts as removed, and whatever would add to it or reach its parent is unsupported.
 */
final class RegistryImpl implements Registry {

    @Override
    public Registry withDefaults() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addEntry(Binding entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterable<Binding> getEntries() {
        return Collections.emptySet();
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
