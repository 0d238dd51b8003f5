/*
 * A map whose values are held through weak references made by wrap, with the keys kept in a
 * backing map that defaults to a WeakHashMap. Reads unwrap the stored reference. The scanning
 * methods go through forEachLive, which also deletes entries whose value has been collected.
 * containsKey, keySet and toString consult the backing map directly, so they can still show keys
 * whose value is gone.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WeakValueMap extends AbstractMap {
	private final Map map;

	public WeakValueMap() {
		this(new WeakHashMap());
	}

	public WeakValueMap(Map map) {
		this.map = map;
	}

	/**
	 * Option 0 passes the live value to the transformer, 1 passes the key and 2 passes the backing
	 * entry. The loop stops at the first non-null result, so collectors and counters must return
	 * null to visit every entry.
	 */
	private Object forEachLive(Transformer transformer, int option) {
		Object result = null;
		for (Iterator iterator = this.map.entrySet().iterator(); result == null
				&& iterator.hasNext();) {
			final Entry entry = (Entry) iterator.next();
			Object value = ((Reference) entry.getValue()).get();
			if (value == null) {
				iterator.remove();
			} else {
				switch (option) {
				case 0:
					result = transformer.apply(value);
					break;
				case 1:
					result = transformer.apply(entry.getKey());
					break;
				case 2:
					result = transformer.apply(entry);
					break;
				default:
					break;
				}
			}
		}
		return result;
	}

	protected Reference wrap(Object obj) {
		return new WeakReference(obj);
	}

	@Override
	public void clear() {
		this.map.clear();
	}

	@Override
	public boolean containsKey(Object key) {
		return this.map.containsKey(key);
	}

	@Override
	public boolean containsValue(final Object needle) {
		Object result = forEachLive(new EqualsPredicate(this, needle), 0);
		// True only when the predicate's result is the Boolean.TRUE instance itself.
		return result == Boolean.TRUE;
	}

	@Override
	public Set entrySet() {
		Set set = new HashSet();
		if (this.map.size() != 0) {
			forEachLive(new EntryCollector(this, set), 2);
		}
		return set;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Map)) {
			return false;
		}
		Map other = (Map) obj;
		// Counts only live entries and skips cleared ones without removing them. With a=x and b
		// collected here and only a=x in the other map, live is 1 and equals other.size(), so the
		// maps are equal.
		int live = 0;
		for (Iterator iterator = this.map.entrySet().iterator(); iterator.hasNext();) {
			final Entry entry = (Entry) iterator.next();
			Object value = ((Reference) entry.getValue()).get();
			if (value == null) {
				continue;
			}
			live++;
			if (!value.equals(other.get(entry.getKey()))) {
				return false;
			}
		}
		return live == other.size();
	}

	@Override
	public Object get(Object key) {
		Reference ref = (Reference) this.map.get(key);
		// null means either no entry or a collected value, and the two cases are not told apart.
		return ref != null ? ref.get() : null;
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public Set keySet() {
		return this.map.keySet();
	}

	@Override
	public Object put(Object key, Object value) {
		Reference ref = (Reference) this.map.put(key, wrap(value));
		return ref == null ? null : ref.get();
	}

	@Override
	public Object remove(Object key) {
		Reference ref = (Reference) this.map.remove(key);
		return ref == null ? null : ref.get();
	}

	@Override
	public int size() {
		int i = 0;
		if (this.map.size() != 0) {
			final int[] count = new int[] { 0 };
			forEachLive(new SizeCounter(this, count), 0);
			i = count[0];
		}
		return i;
	}

	@Override
	public String toString() {
		return this.map.toString();
	}

	@Override
	public Collection values() {
		ArrayList values = new ArrayList();
		if (this.map.size() != 0) {
			forEachLive(new ValueCollector(this, values), 0);
		}
		return values;
	}
}
