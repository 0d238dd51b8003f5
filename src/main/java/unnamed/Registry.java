/*
 * Contract for a registry of Binding entries, with one shared default instance.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

interface Registry {

    /**
     * Created once, when the interface is initialized, and shared by every user of DEFAULT.
     */
    public static Registry DEFAULT = new RegistryImpl();

    public abstract Registry withDefaults();

    public abstract void addEntry(Binding entry);

    public abstract Iterable<Binding> getEntries();

    public abstract Object getValue();
}
