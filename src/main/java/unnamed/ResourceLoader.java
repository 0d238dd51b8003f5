package unnamed;

/**
 * Template for loading a named resource: load times the subclass's createResource and logs the
 * result.
 */
public abstract class ResourceLoader<T extends NamedTask> {
    private static final AppLogger LOG = LogProvider.getLogger(ResourceLoader.class);

    protected abstract T createResource(String uri);

    public final T load(String uri) {
        // Wall-clock milliseconds, taken from currentTimeMillis.
        long start = System.currentTimeMillis();
        T resource = createResource(uri);
        logLoad(resource, System.currentTimeMillis() - start);
        return resource;
    }

    protected void logLoad(T resource, long duration) {
        // A null resource would fail here, since its description is read.
        LOG.info("Loaded {} in {} ms", resource.getDescription(), duration);
    }
}
