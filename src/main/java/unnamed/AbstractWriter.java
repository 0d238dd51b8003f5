package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Writes an object tree: each object is written by the marshaller registered for its class. An
 * object is written once; where it is met again at another place, its node only gets the
 * reference attribute, whose value createReference makes from the path where it was written first.
 * Objects of immutable value types are always written in full.
 */
public abstract class AbstractWriter implements MarshalContext {

    protected HierarchicalWriter writer;
    private final MarshallerProvider provider;
    private final Mapper mapper;
    private final PathTracker pathTracker = new PathTracker();
    private final Map references = new IdentityHashMap();

    public AbstractWriter(HierarchicalWriter writer, MarshallerProvider provider, Mapper mapper) {
        this.writer = new TrackingWriter(writer, pathTracker);
        this.provider = provider;
        this.mapper = mapper;
    }

    /** The reference attribute's value for a node at currentPath that refers to existingPath. */
    protected abstract String createReference(UnixPath currentPath, UnixPath existingPath);

    /**
     * Writes the root node for item (a null item gets the mapper's node for null). The data holder
     * is not kept: a MarshalContext offers converters no data.
     */
    public void start(Object item, Converter2 dataHolder) {
        if (item == null) {
            WriterHelper.startNode(writer, mapper.serializedClass(null), null);
        } else {
            WriterHelper.startNode(writer, mapper.serializedClass(item.getClass()), item.getClass());
            convertAnother(item);
        }
        writer.endNode();
    }

    @Override
    public void convertAnother(Object item) {
        convert(item, provider.getMarshaller(item.getClass()));
    }

    protected void convert(Object item, Marshaller converter) {
        if (mapper.isImmutableValueType(item.getClass())) {
            converter.marshal(item, writer, this);
            return;
        }
        UnixPath currentPath = pathTracker.currentPath();
        UnixPath existingPath = (UnixPath) references.get(item);
        if (existingPath != null && !existingPath.equals(currentPath)) {
            String attributeName = mapper.aliasForSystemAttribute("reference");
            if (attributeName != null) {
                writer.addAttribute(attributeName, createReference(currentPath, existingPath));
            }
        } else {
            if (existingPath == null) {
                references.put(item, currentPath);
            }
            converter.marshal(item, writer, this);
        }
    }

    /** Tells the tracker each node that is started and ended. */
    private static class TrackingWriter extends DelegatingWriter {
        private final PathTracker pathTracker;

        TrackingWriter(HierarchicalWriter writer, PathTracker pathTracker) {
            super(writer);
            this.pathTracker = pathTracker;
        }

        @Override
        public void startNode(String name) {
            pathTracker.pushElement(name);
            super.startNode(name);
        }

        @Override
        public void endNode() {
            super.endNode();
            pathTracker.popElement();
        }
    }
}
