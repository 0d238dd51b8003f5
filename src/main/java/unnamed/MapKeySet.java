package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Live key view of a CustomMap; clear and remove write through to the map.
 */
final class MapKeySet extends AbstractSet {
	
	final CustomMap map;
	
	MapKeySet (CustomMap map)
	{
		super();
		this.map = map;
	}
	
	@Override
	public void clear ()
	{
		map.clear();
	}
	
	@Override
	public boolean contains (Object obj)
	{
		return map.containsKey(obj);
	}
	
	@Override
	public boolean isEmpty ()
	{
		return map.isEmpty();
	}
	
	@Override
	public Iterator iterator ()
	{
		return (Iterator) (new KeyIterator(map));
	}
	
	@Override
	public boolean remove (Object obj)
	{
		// Reports false for a key whose mapped value is null, even though that key was removed.
		return map.remove(obj) != null;
	}
	
	@Override
	public int size ()
	{
		return map.size();
	}
}
