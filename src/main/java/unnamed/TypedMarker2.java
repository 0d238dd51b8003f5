/*
 * Generic marker interface that extends SerializableMarker and adds no members.
 */
package unnamed;

public interface TypedMarker2<T> extends SerializableMarker {

}
