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
    public Binding create(String source, GenericType<?> scope, ErrorCollector target, Object extra) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScopeStrategy getAnnotation(Class<? extends Annotation> annotationType) {
        return null;
    }

    @Override
    public Registry withDefaults() {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> Binding3<T> getProvider(BindingKey<T> key) {
        return null;
    }

    @Override
    public void addModule(ListenerBinding module) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addEntry(Binding entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void put(BindingKey<?> key, Binding3<?> binding) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAnnotation(Class<? extends Annotation> annotationType, ScopeStrategy annotationValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<BindingKey<?>, Enumerable<?>> getProviders() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove(BindingKey<?> key) {
    }

    @Override
    public Iterable<Binding> getEntries() {
        return Collections.emptySet();
    }

    @Override
    public boolean containsKey(BindingKey<?> key) {
        return true;
    }

    @Override
    public List<ListenerBinding> getModules() {
        return Collections.emptyList();
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }
}
