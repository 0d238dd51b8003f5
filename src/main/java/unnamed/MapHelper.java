/*
 * Static helpers that carry out map operations on a receiver passed as the first argument, either
 * a KeyedCollection or a plain object. Key lookups go through get, which yields OptionNone or
 * Some, and any other Maybe is rejected with IllegalNodeException. A missing key ends in
 * missingKey or defaultValue, both of which throw NoSuchElementException naming the key. The
 * Object-based methods walk Delegates.elementsOf and read each entry as a key/value Mapping.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class MapHelper {
	public static TextBuilder resolve(KeyedCollection _this, TextBuilder prefix, String prefixWith, String delimit, String appendix) {
		// EntryFormatter turns each entry into text, then appendTo writes prefixWith, the delimit
		// separators and appendix into prefix.
		return _this.iterator().map(new EntryFormatter(_this)).appendTo(prefix, prefixWith, delimit, appendix);
	}
	public static CanBuild asLazy(KeyedCollection _this) {
		return new ParallelWrapper<>(_this.seqView());
	}
	public static MapView collect(KeyedCollection _this, UnaryFunction2 pf) {
		Holder buf = new Holder((MapView)_this.reprValue());
		// Buf starts from reprValue, and ValueUpdater gets the collection, pf and buf for each
		// entry. The result is whatever buf.value holds after foreach.
		_this.foreach(new ValueUpdater(_this, pf, buf));
		return (MapView)buf.value;
	}
	public static Object lookup(KeyedCollection _this, Object key) {
		Maybe failover = _this.get(key);
		Object value;
		if (OptionNone.INSTANCE.equals(failover)) {
			// A missing key is handed to the collection's own missingKey, which decides the
			// outcome.
			value = _this.missingKey(key);
		} else if (failover instanceof Some) {
			value = ((Some)failover).value();
		} else {
			throw new IllegalNodeException(failover);
		}
		return value;
	}
	public static Object getOrElse(KeyedCollection _this, Object key, Filter op) {
		Maybe o = _this.get(key);
		Object o2;
		if (o instanceof Some) {
			o2 = ((Some)o).value();
		} else {
			if (!OptionNone.INSTANCE.equals(o)) {
				throw new IllegalNodeException(o);
			}
			// Op runs only when the key is absent, so the fallback is computed only when needed.
			o2 = op.apply();
		}
		return o2;
	}

	public static boolean isEmpty(KeyedCollection _this) {
		return _this.size() == 0;
	}
	public static boolean contains(KeyedCollection _this, Object key) {
		Maybe failover = _this.get(key);
		boolean value;
		if (OptionNone.INSTANCE.equals(failover)) {
			value = false;
		} else if (failover instanceof Some) {
			value = true;
		} else {
			throw new IllegalNodeException(failover);
		}
		return value;
	}
	public static Builder values(KeyedCollection _this) {
		return _this.valueCollection();
	}
	public static Object missingKey(KeyedCollection _this, Object key) {
		throw new NoSuchElementException(new TextBuilder().append("key not found: ").append(key).toString());
	}
	public static Collector toSetCopy(KeyedCollection _this) {
		// The buffer is sized to the entry count up front, then filled by copyToBuffer.
		ArrayBuffer b = new ArrayBuffer<>(_this.size());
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

    public static void init(Object self) {
    }


    /** The entries as "key -> value", between start and end, separated by sep. */
    public static TextBuilder addString(Object self, TextBuilder b, String start, String sep, String end) {
        b.append(start);
        // Sep goes before every entry but the first. With start "Map(", entries a->1 and b->2 give
        // Map(a -> 1, b -> 2).
        boolean first = true;
        for (Object x : Delegates.elementsOf(self)) {
            if (!first) {
                b.append(sep);
            }
            first = false;
            Mapping<Object, Object> kv = Delegates.asMapping(x);
            b.append(kv.key()).append(" -> ").append(kv.value());
        }
        return b.append(end);
    }


    public static String render(Object self) {
        return addString(self, new TextBuilder(), Delegates.stringPrefix(self) + "(", ", ", ")").toString();
    }


    /** The value bound to the key; defaultValue when there is none. */
    public static Object apply(Object self, Object key) {
        // A linear scan returns the value of the first entry whose key matches under
        // Comparisons.areEqual, so later duplicates are never reached.
        for (Object x : Delegates.elementsOf(self)) {
            Mapping<Object, Object> kv = Delegates.asMapping(x);
            if (Comparisons.areEqual(kv.key(), key)) {
                return kv.value();
            }
        }
        return defaultValue(self, key);
    }


    /** A map has no value for a missing key. */
    public static Object defaultValue(Object self, Object key) {
        throw new java.util.NoSuchElementException("key not found: " + key);
    }


    /** The entries f rejects, in a new map. */
    public static <T> T filterNot(Object self, UnaryFunction2 f) {
        java.util.List<Object> kept = new java.util.ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            if (!Delegates.test(f, x)) {
                kept.add(x);
            }
        }
        // Kept entries stay in iteration order, and mapOf gets null as its second argument.
        return Delegates.mapOf(kept, null);
    }


    public static <T> T toBuffer(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }


    public static <T> T toSeq(Object self) {
        return (T) Delegates.bufferOf(Delegates.elementsOf(self));
    }


    public static <T> T chain(Object self) {
        return (T) Delegates.listOf(Delegates.elementsOf(self));
    }
}
