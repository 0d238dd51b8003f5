package unnamed;

import java.util.NoSuchElementException;

public abstract class MapHelper {
	public static TextBuilder resolve(KeyedCollection _this, TextBuilder prefix, String prefixWith, String delimit, String appendix) {
		return _this.iterator().map(new EntryFormatter(_this)).appendTo(prefix, prefixWith, delimit, appendix);
	}
	public static ParallelView asLazy(KeyedCollection _this) {
		return new ParallelWrapper<>(_this.seqView());
	}
	public static MapRepr collect(KeyedCollection _this, UnaryFunction2 pf) {
		// Starts from reprValue. The result is whatever buf holds once every entry has gone
		// through ValueUpdater.
		MutableRef buf = new MutableRef((MapRepr)_this.reprValue());
		_this.foreach(new ValueUpdater(_this, pf, buf));
		return (MapRepr)buf.value;
	}
	public static Object lookup(KeyedCollection _this, Object key) {
		// An absent key is handed to _this.missingKey; the missingKey helper below throws
		// NoSuchElementException. Any Option other than None or Some is rejected.
		Maybe failover = _this.get(key);
		Object value;
		if (NoneOption.INSTANCE.equals(failover)) {
			value = _this.missingKey(key);
		} else if (failover instanceof Some) {
			value = (Object)((Some)failover).value();
		} else {
			throw new IllegalNodeException(failover);
		}
		return value;
	}
	/**
	 * op is evaluated only when the key is absent.
	 */
	public static Object getOrElse(KeyedCollection _this, Object key, Filter op) {
		Maybe o = _this.get(key);
		Object o2;
		if (o instanceof Some) {
			o2 = (Object)((Some)o).value();
		} else {
			if (!NoneOption.INSTANCE.equals(o)) {
				throw new IllegalNodeException(o);
			}
			o2 = op.apply();
		}
		return o2;
	}

	public static boolean isEmpty(KeyedCollection _this) {
		return _this.size() == 0;
	}
	/**
	 * Presence is decided by get alone: any Some counts as present.
	 */
	public static boolean contains(KeyedCollection _this, Object key) {
		Maybe failover = _this.get(key);
		boolean value;
		if (NoneOption.INSTANCE.equals(failover)) {
			value = false;
		} else if (failover instanceof Some) {
			value = true;
		} else {
			throw new IllegalNodeException(failover);
		}
		return value;
	}
	public static CollectionView values(KeyedCollection _this) {
		return _this.valueCollection();
	}
	public static Object missingKey(KeyedCollection _this, Object key) {
		throw new NoSuchElementException(new TextBuilder().append("key not found: ").append(key).toString());
	}
	public static Collector toSetCopy(KeyedCollection _this) {
		// The buffer is created with the map's entry count before copying.
		GrowableBuffer b = new GrowableBuffer<>(_this.size());
		_this.copyToBuffer(b);
		return b;
	}
	public static String stringPrefix(KeyedCollection _this) {
		return "Map";
	}
	public static String toStringOf(KeyedCollection _this) {
		return SeqOps.asString(_this);
	}
	public static void noop(KeyedCollection _this) {
		
	}
}
