package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

interface Registry {

    /**
     * Created once when the interface initializes; every caller shares this instance.
     */
    public static Registry DEFAULT = new RegistryImpl();

    public abstract Binding create(String source, GenericType<?> scope, ErrorCollector target, Object extra);

    public abstract ScopeStrategy getAnnotation(Class<? extends Annotation> annotationType);

    public abstract Registry withDefaults();

    public abstract <T> Binding3<T> getProvider(BindingKey<T> key);

    public abstract void addModule(ListenerBinding module);

    public abstract void addEntry(Binding entry);

    /**
     * Wildcard types mean nothing checks at compile time that binding matches key.
     */
    public abstract void put(BindingKey<?> key, Binding3<?> binding);

    public abstract void putAnnotation(Class<? extends Annotation> annotationType, ScopeStrategy annotationValue);

    public abstract Map<BindingKey<?>, Enumerable<?>> getProviders();

    public abstract void remove(BindingKey<?> key);

    public abstract Iterable<Binding> getEntries();

    public abstract boolean containsKey(BindingKey<?> key);

    public abstract List<ListenerBinding> getModules();

    public abstract Object getValue();
}
