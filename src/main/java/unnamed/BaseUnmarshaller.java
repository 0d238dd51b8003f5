/*
 * Turns a tree read from a NodeSource into objects. start records the data holder, resolves the
 * root element's class, converts it, then runs the callbacks queued by schedule in priority order.
 * resolve maps a type to its default implementation and takes the registered marshaller unless one
 * is given. convert pushes the type while the marshaller reads, so getType names the type being
 * converted. convert(key) and accept share one key-value holder, which is created as a MapStore if
 * start was given null.
 */
package unnamed;

import java.util.Iterator;

import com.thoughtworks.xstream.core.util.FastStack;
import com.thoughtworks.xstream.core.util.PrioritizedList;
import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Converts the tree read from a NodeSource: each element's type comes from its class attribute
 * or its name, and the marshaller registered for that type converts it. Completion callbacks run
 * after the whole tree is read, in priority order.
 */
public class BaseUnmarshaller implements TaskExecutor, Unmarshaller {

    protected NodeSource reader;
    private final Object root;
    private final MarshallerProvider provider;
    private final Mapper mapper;
    /**
     * Stack of the types being converted, innermost on top; its depth tracks how deeply elements
     * are nested.
     */
    private final FastStack types = new FastStack(16);
    private final PrioritizedList validationList = new PrioritizedList();
    private Converter2 dataHolder;

    public BaseUnmarshaller(Object root, NodeSource reader, MarshallerProvider provider, Mapper mapper) {
        this.root = root;
        this.reader = reader;
        this.provider = provider;
        this.mapper = mapper;
    }

    @Override
    public Object getInstance(Object parent, Class type) {
        return resolve(parent, type, null);
    }

    @Override
    public Object resolve(Object parent, Class type, Marshaller converter) {
        type = mapper.defaultImplementationOf(type);
        if (converter == null) {
            converter = provider.getMarshaller(type);
        }
        return convert(parent, type, converter);
    }

    protected Object convert(Object parent, Class type, Marshaller converter) {
        types.push(type);
        try {
            return converter.unmarshal(reader, this);
        } finally {
            types.popSilently();
        }
    }

    @Override
    public void schedule(Runnable callback, int priority) {
        validationList.add(callback, priority);
    }

    @Override
    public Object getDefault() {
        // A depth of 1 means the outermost element is being converted; only then is root returned.
        return types.size() == 1 ? root : null;
    }

    @Override
    public Class getType() {
        return (Class) types.peek();
    }

    @Override
    public Object convert(Object key) {
        lazilyCreateDataHolder();
        return dataHolder.convert(key);
    }

    @Override
    public void accept(Object key, Object value) {
        lazilyCreateDataHolder();
        dataHolder.accept(key, value);
    }

    private void lazilyCreateDataHolder() {
        if (dataHolder == null) {
            dataHolder = new MapStore();
        }
    }

    @Override
    public Object start(Converter2 dataHolder) {
        this.dataHolder = dataHolder;
        Object result = getInstance(null, readClassType());
        // The callbacks run only after the root conversion has returned, so each one sees the
        // finished object graph.
        for (Iterator iter = validationList.iterator(); iter.hasNext();) {
            ((Runnable) iter.next()).run();
        }
        return result;
    }

    /** The class named by the element's resolves-to or class attribute, else by its name. */
    private Class readClassType() {
        String classAttribute = null;
        String alias = mapper.aliasForSystemAttribute("resolves-to");
        if (alias != null) {
            classAttribute = reader.getAttribute(alias);
        }
        // resolves-to wins over class. A mapper with no alias for an attribute skips that lookup,
        // and with neither attribute the element's own name is mapped.
        if (classAttribute == null) {
            alias = mapper.aliasForSystemAttribute("class");
            if (alias != null) {
                classAttribute = reader.getAttribute(alias);
            }
        }
        return mapper.realClass(classAttribute == null ? reader.name() : classAttribute);
    }

    protected Mapper getMapper() {
        return mapper;
    }
}
