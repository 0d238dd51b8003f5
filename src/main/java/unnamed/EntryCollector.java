package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Collects the map entries it is applied to into a set.
 */
class EntryCollector implements Transformer {

	// -- Instance variables
	// ----------------------------------------------

	/**
	 * The map this collector was created for.
	 */
	private final WeakValueMap owner;

	/**
	 * The set that receives the collected entries.
	 */
	private final Set entries;

	// -- Constructors
	// --------------------------------------------------

	EntryCollector(WeakValueMap owner, Set entries) {
		this.owner = owner;
		this.entries = entries;
	}

	// -- Queries
	// -----------------------------------------------------

	/**
	 * Returns the map the given collector was created for.
	 * 
	 * @return <b><code>WeakValueMap</code></b>
	 */
	static WeakValueMap getOwner(EntryCollector collector) {
		// Static access to the owner, which is otherwise private.
		return collector.owner;
	}

	// -- Commands
	// -----------------------------------------------------

	@Override
	public Object apply(Object obj) {
		// The argument must be a Map.Entry, or a ClassCastException is thrown. A new wrapper is
		// added on each call, and null is always returned.
		Map.Entry entry = (Map.Entry) obj;
		entries.add(new CollectedEntry(this, entry));
		return null;
	}
}
