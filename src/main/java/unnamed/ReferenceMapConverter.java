/*
 * Map converter that reads entries in two ways: unmarshalEntries has the EntryUnmarshaller add
 * them through a CollectingList tied to this converter and the target map, and unmarshalSelfEntry
 * reads one entry with readEntry.
 */
package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;
import java.util.Map;

class ReferenceMapConverter extends AbstractReferenceConverter {
    private final EntryUnmarshaller converter;
    
    ReferenceMapConverter(EntryUnmarshaller converter, Mapper mapper) {
        super(mapper);
        this.converter = converter;
    }
    
    protected void unmarshalEntries(
        NodeSource reader, TaskExecutor context, Map initialEntryList, Map map) {
        
        converter.unmarshal(reader, context, new CollectingList(this, map));
    }
    
    protected void unmarshalSelfEntry(
        NodeSource reader, TaskExecutor context, Map initialEntryList, 
        Map map) {

        // the entry is stored as its own key and value
        Object entry = readEntry(reader, context, (Object) initialEntryList);
        // Under Map.put, when an equal entry was read earlier, the stored key stays and only its
        // value is replaced.
        map.put(entry, entry);
    }
}
