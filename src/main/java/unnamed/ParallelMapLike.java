package unnamed;

import scala.collection.parallel.mutable.ParMap;

/**
 * Contract for mutable parallel maps.
 * 
 * @param <A>
 *            The map's key type
 * @param <B>
 *            the map's value type
 * @param <This>
 *            the concrete {@link ParallelMapLike} instance type
 */
public interface ParallelMapLike<A, B, This extends ParallelMapLike<A, B, This> & ParallelMap<A, B>>
		extends MapTemplate<A, B, This>, CanBuild<Mapping<A, B>, This>,
		ParallelConvertible<Mapping<A, B>, ParMap<A, B>>, TypedMarker<A>, CopyableRepr<This>,
		GrowableTarget<Mapping<A, B>> {

	<B1> ParallelMap<A, B1> mapTo(Mapping<A, B1> mapperFn);

	/**
	 * Returns This rather than a value, which keeps the concrete map type.
	 */
	This select(A key);

	/**
	 * Stores a value under a key.
	 * 
	 * @param key the key to add or replace in the mapping
	 * @param value the value to add or replace in the mapping
	 */
	void put2(A key, B value);

	/**
	 * Adds a key/value entry.
	 */
	ParallelMapLike<A, B, This> addEntry(Mapping<A, B> e);

	/**
	 * Removes a key.
	 */
	ParallelMapLike<A, B, This> removeKey(A key);

	/**
	 * Typed as This so the copy keeps the concrete map type.
	 */
	This copy();

	/**
	 * A new empty map of the same kind.
	 */
	This empty();

	/**
	 * Returns This, so further calls can chain on the concrete map type.
	 */
	This clear();

}
