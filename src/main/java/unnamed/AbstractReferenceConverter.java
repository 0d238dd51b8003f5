package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;
import java.util.Iterator;
import java.util.Map;

/**
 * Converts maps. Each entry is written as an entry node holding its key item and then its value
 * item. Reading goes through two hooks, unmarshalEntries for all entry nodes and unmarshalSelfEntry
 * for the one the reader is on, so subclasses can change how entries are read and where they go.
 */
public abstract class AbstractReferenceConverter extends ClassBasedConverter {

    public AbstractReferenceConverter(Mapper mapper) {
        super(mapper);
    }

    @Override
    public boolean canConvert(Class type) {
        return type != null && Map.class.isAssignableFrom(type);
    }

    @Override
    public void marshal(Object source, HierarchicalWriter writer, MarshalContext context) {
        String entryName = getMapper().serializedClass(Map.Entry.class);
        for (Iterator it = ((Map) source).entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            WriterHelper.startNode(writer, entryName, Map.Entry.class);
            writeItem(entry.getKey(), context, writer);
            writeItem(entry.getValue(), context, writer);
            writer.endNode();
        }
    }

    @Override
    public Object unmarshal(NodeSource reader, TaskExecutor context) {
        Map map = (Map) instantiate(context.getType());
        unmarshalEntries(reader, context, map, map);
        return map;
    }

    /** Reads every entry node below the current node into target. */
    protected void unmarshalEntries(NodeSource reader, TaskExecutor context, Map map, Map target) {
        while (reader.hasMore()) {
            reader.begin();
            unmarshalSelfEntry(reader, context, map, target);
            reader.end();
        }
    }

    /** Reads the entry node the reader is on: its first child is the key, its second the value. */
    protected void unmarshalSelfEntry(NodeSource reader, TaskExecutor context, Map map, Map target) {
        reader.begin();
        Object key = readEntry(reader, context, map);
        reader.end();
        reader.begin();
        Object value = readEntry(reader, context, map);
        reader.end();
        target.put(key, value);
    }

    /** Reads the item the reader is on; current is the object that will hold it. */
    protected Object readEntry(NodeSource reader, TaskExecutor context, Object current) {
        return convertUsing(reader, context, current);
    }
}
