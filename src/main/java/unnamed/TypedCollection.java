/*
 * CollectionFactory restricted to collection types that are Bijection<Object, Object>; adds no
 * members.
 */
package unnamed;

public abstract class TypedCollection<CC extends Bijection<Object, Object>> extends CollectionFactory<CC>
{
}
