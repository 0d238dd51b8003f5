/*
 * Base for StoreProvider implementations that keeps version numbers, feature flags, naming and
 * location strings and a handler list in protected fields, which subclasses assign and the getters
 * here report. Disposal is split so that dispose, which is final, always logs the concrete class
 * name before calling the onDispose hook that subclasses may override. Each createSession and
 * createStore call builds a new object: a DelegatingVisitor around the given parameters, or a
 * DefaultSettings2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractStoreProvider implements StoreProvider {
    /**
     * One logger, named once at class load, serves every subclass.
     */
    private static final AppLogger logger;
    
    static {
        logger = LogProvider.getLogger("AbstractProvider");
    }

    protected int majorVersion;
    protected int minorVersion;
    protected int revision;
    protected boolean secure;
    protected boolean tlsEnabled;
    protected boolean compressed;
    protected boolean batched;
    protected boolean cached;
    protected boolean streaming;
    protected String name;
    protected String displayName;
    protected String endpointUrl;
    protected String basePath;
    protected List<Handler> handlers = new ArrayList<>();

    public final void dispose () {
        logger.info("Disposing a provider: " + getClass().getName());
        onDispose();  
    }

    /**
     * Empty by default; override it to free resources, since dispose itself cannot be overridden.
     */
    protected void onDispose () {
    }

    public Marker createSession(Texture params) {
        return new DelegatingVisitor(params);
    }

    public Settings2 createStore() {
        return new DefaultSettings2();
    }

    public int getMajorVersion () {
        return majorVersion;
    }

    public int getMinorVersion () {
        return minorVersion;
    }

    public int getRevision () {
        return revision;
    }

    public boolean isSecure () {
        return secure;
    }
    
    public boolean isTlsEnabled () {
        return tlsEnabled;
    }

    public boolean isCompressed () {
        return compressed;
    }

    public boolean isBatched () {
        return batched;
    }

    public boolean isCached () {
        return cached;
    }

    public boolean isStreaming () {
        return streaming;
    }

    public String getName2 () {
        return name;
    }

    public String getDisplayName () {
        return displayName;
    }

    public String getEndpointUrl () {
        return endpointUrl;
    }

    public String getBasePath () {
        return basePath;
    }  

    /**
     * Returns the field itself, so a caller that changes the list changes this provider's
     * handlers.
     */
    public List<Handler> getHandlers () {
        return handlers;
    }
    
}
