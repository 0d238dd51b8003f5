/*
 * Stores key-value pairs in a map, either a new HashMap or the caller's own map, which receives
 * the writes directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unchecked"})
public class MapStore implements Converter2
{
	private final Map map;

	public MapStore() {
		this(new HashMap());
	}

	public MapStore(Map map)	{
		this.map = map;
	}

	@Override
	public void accept(Object key, Object value) {
		this.map.put(key, value);
	}

	@Override
	public Object convert(Object key) {
		return map.get(key);
	}
}
