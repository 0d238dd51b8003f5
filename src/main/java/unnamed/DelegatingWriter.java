/*
 * Wraps a HierarchicalWriter and forwards each write call to it unchanged, so a subclass overrides
 * only the calls it needs to alter.
 */
package unnamed;

public abstract class DelegatingWriter implements TypeRegistry
{
    /**
     * Protected and not final, so subclasses may read it or replace the target of every forwarded
     * call.
     */
    protected HierarchicalWriter delegate;
    
    protected DelegatingWriter(final HierarchicalWriter hierarchicalStreamWriter) {
        this.delegate = hierarchicalStreamWriter;
    }
    
    @Override
    public void endNode() {
        this.delegate.endNode();
    }
    
    /**
     * The delegate must also implement TypeRegistry, or the cast below throws ClassCastException.
     */
    @Override
    public void registerType(final String alias, final Class clz) {
        ((TypeRegistry)this.delegate).registerType(alias, clz);
    }
    
    @Override
    public void addAttribute(final String key, final String value) {
        this.delegate.addAttribute(key, value);
    }
    
    @Override
    public void setValue(final String text) {
        this.delegate.setValue(text);
    }
    
    @Override
    public void flush() {
        this.delegate.flush();
    }
    
    @Override
    public void startNode(final String name) {
        this.delegate.startNode(name);
    }
    
    @Override
    public void endDocument() {
        this.delegate.endDocument();
    }
    
    @Override
    public HierarchicalWriter getParent() {
        return this.delegate.getParent();
    }
}
