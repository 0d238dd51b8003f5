package unnamed;

/**
 * Defines a mapping between names and the associated objects.
 */
public interface NameMapper extends BaseMapper {

  /** Returns the object having this name */
  Object getByName(String name);
  /** Returns the name for this object */
  String getName(Object obj);

}
