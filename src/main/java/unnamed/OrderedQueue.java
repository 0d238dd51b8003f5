package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stores objects with a priority and iterates over them in sorted order.
 */
public class OrderedQueue {

	// -- Instance variables
	// ----------------------------------------------

	/**
	 * The sorted entries.
	 */
	private final Set entries;

	/**
	 * The lowest priority added so far.
	 */
	private int minPriority;

	/**
	 * The sequence number of the last added entry.
	 */
	private int counter;

	// -- Constructors
	// --------------------------------------------------

	public OrderedQueue() {
		entries = new TreeSet();
		// Starts at MAX_VALUE so the first add lowers it to that entry's priority.
		minPriority = Integer.MAX_VALUE;
		counter = 0;
	}

	// -- Queries
	// -----------------------------------------------------

	/**
	 * Returns an iterator over the entries.
	 */
	public Iterator iterator() {
		return new WrappingIterator(entries.iterator());
	}

	// -- Commands
	// -----------------------------------------------------

	/**
	 * Adds an object with the given priority.
	 *
	 * @param objects
	 *            the object to add
	 * @param priority
	 *            its priority
	 */
	public void add(Object objects, int priority) {
		if (minPriority > priority)
			minPriority = priority;
		// counter is pre-incremented, so the first entry gets 1 and each later entry a new number.
		// The order is set by PriorityEntry's comparison in the TreeSet.
		entries.add(new PriorityEntry(objects, priority, ++counter));
	}
}
