/*
 * Static helpers that turn an Iterable into a list and compare a Set with any object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Internal utility methods.
 * 
 */
public final class CollectionUtil {
	private CollectionUtil() {
	}

	/**
	 * A Collection is returned as is and anything else is copied.
	 */
	static <E> Collection<E> toCollection(Iterable<E> that) {
		return that instanceof Collection ? (Collection<E>) that
				: CollectionUtil
						.copyOf(that);
	}

	static boolean setEquals(Set<?> a, @Wired Object that) {
		boolean result = true;
		// If both refer to the same object the result is true without any size check; an object
		// that is not a Set gives false.
		if (that != a) // trivial true
		{
			if (that instanceof Set) {
				Set<Object> s = (Set<Object>) that;
				result = a.size() == s.size()
						&& a.containsAll(s);
			} else
				result = false;
		}
		return result;
	}

	/**
	 * Walks the Iterable once in its own order, so duplicates are kept.
	 */
	static <E> ArrayList<E> copyOf(Iterable<E> elements) {
		ArrayList<E> list = new ArrayList<E>();
		for (E element : elements) {
			list.add(element);
		}
		return list;
	}
}
