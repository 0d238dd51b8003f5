package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;
import java.util.Collection;
import java.util.Iterator;

/**
 * Converts collections: each element is written as an item node named by its class, and the item
 * nodes are read back in order into the collection.
 */
public class EntryUnmarshaller extends ClassBasedConverter {

    public EntryUnmarshaller(Mapper mapper) {
        super(mapper);
    }

    @Override
    public boolean canConvert(Class type) {
        return type != null && Collection.class.isAssignableFrom(type);
    }

    @Override
    public void marshal(Object source, HierarchicalWriter writer, MarshalContext context) {
        for (Iterator it = ((Collection) source).iterator(); it.hasNext();) {
            writeItem(it.next(), context, writer);
        }
    }

    @Override
    public Object unmarshal(NodeSource reader, TaskExecutor context) {
        Collection collection = (Collection) instantiate(context.getType());
        unmarshal(reader, context, collection);
        return collection;
    }

    /** Adds each item node below the current node to target, in order. */
    public void unmarshal(NodeSource reader, TaskExecutor context, Collection target) {
        while (reader.hasMore()) {
            reader.begin();
            target.add(convertUsing(reader, context, target));
            reader.end();
        }
    }
}
