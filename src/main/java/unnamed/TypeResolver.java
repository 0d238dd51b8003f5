package unnamed;

import com.thoughtworks.xstream.mapper.Mapper;

/**
 * Finds the type of the node a reader is on.
 */
final class TypeResolver {
    private TypeResolver() {
    }

    /** The type named by the node's class attribute, or else by the node's name. */
    static Class resolve(NodeSource reader, Mapper mapper) {
        String attributeName = mapper.aliasForSystemAttribute("class");
        String classAttribute = attributeName == null ? null : reader.lookup(attributeName);
        return mapper.realClass(classAttribute != null ? classAttribute : reader.name());
    }
}
