package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Writes references as paths. The path is absolute unless the mode has MODE_RELATIVE, then it leads
 * from the referring node; with MODE_XPATH every step carries its index, "[1]" included.
 */
public class ModeWriter extends AbstractWriter {

    private final int mode;

    public ModeWriter(HierarchicalWriter writer, MarshallerProvider provider, Mapper mapper, int mode) {
        super(writer, provider, mapper);
        this.mode = mode;
    }

    @Override
    protected String createReference(UnixPath currentPath, UnixPath existingPath) {
        UnixPath path = (mode & ReferenceModeFactory.MODE_RELATIVE) != 0
                ? currentPath.relativize(existingPath) : existingPath;
        return (mode & ReferenceModeFactory.MODE_XPATH) != 0 ? path.toFullPath() : path.toString();
    }
}
