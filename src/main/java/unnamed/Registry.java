package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

interface Registry {

    /**
     * Created once when the interface initializes; every caller shares this instance.
     */
    public static Registry DEFAULT = new RegistryImpl();

    public abstract Binding create(String source, Scope<?> scope, Lookup target, Object extra);

    public abstract AnnotationValue getAnnotation(Class<? extends Annotation> annotationType);

    public abstract Registry withDefaults();

    public abstract <T> Binding3<T> getProvider(Key<T> key);

    public abstract void addModule(Module module);

    public abstract void addEntry(Binding entry);

    /**
     * Wildcard types mean nothing checks at compile time that binding matches key.
     */
    public abstract void put(Key<?> key, Binding3<?> binding);

    public abstract void putAnnotation(Class<? extends Annotation> annotationType, AnnotationValue annotationValue);

    public abstract Map<Key<?>, Enumerable<?>> getProviders();

    public abstract void remove(Key<?> key);

    public abstract Iterable<Binding> getEntries();

    public abstract boolean containsKey(Key<?> key);

    public abstract List<Module> getModules();

    public abstract Object getValue();
}
