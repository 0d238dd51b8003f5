/*
 * A HierarchicalWriter that can also register a Class under a name.
 */
package unnamed;

public interface TypeRegistry extends HierarchicalWriter {

    void registerType(String name, Class type);

}
