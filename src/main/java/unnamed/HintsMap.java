/*
 * Holds rendering hints as a map from RenderingKey to value, backed by a private HashMap. put, and
 * putAll from a plain map, check each value with the key's isCompatible and reject mismatches.
 * Reads, removals and views go straight to the HashMap. The static keys are numbered 1 to 9, and
 * each has three ValueKey values built for that key.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HintsMap implements Cloneable, Map<Object, Object> {
    /**
     * Each ValueKey is constructed with the key it belongs to; ANTIALIAS_ON and ANTIALIAS_OFF
     * below are the same objects as VALUE_1_B and VALUE_1_C.
     */
    public static final RenderingKey KEY_1 = new KeyImpl(1);
    public static final Object VALUE_1_B = new ValueKey(KEY_1);
    public static final Object VALUE_1_C = new ValueKey(KEY_1);
    public static final Object VALUE_1_D = new ValueKey(KEY_1);

    /** The antialiasing hint and its on and off values. */
    public static final RenderingKey ANTIALIAS_KEY = KEY_1;
    public static final Object ANTIALIAS_ON = VALUE_1_B;
    public static final Object ANTIALIAS_OFF = VALUE_1_C;

    public static final RenderingKey KEY_2 = new KeyImpl(2);
    public static final Object VALUE_2_A = new ValueKey(KEY_2);
    public static final Object VALUE_2_B = new ValueKey(KEY_2);
    public static final Object VALUE_2_C = new ValueKey(KEY_2);

    public static final RenderingKey KEY_3 = new KeyImpl(3);
    public static final Object VALUE_3_A = new ValueKey(KEY_3);
    public static final Object VALUE_3_B = new ValueKey(KEY_3);
    public static final Object VALUE_3_C = new ValueKey(KEY_3);

    public static final RenderingKey KEY_4 = new KeyImpl(4);
    public static final Object VALUE_4_A = new ValueKey(KEY_4);
    public static final Object VALUE_4_B = new ValueKey(KEY_4);
    public static final Object VALUE_4_C = new ValueKey(KEY_4);

    public static final RenderingKey KEY_5 = new KeyImpl(5);
    public static final Object VALUE_5_A = new ValueKey(KEY_5);
    public static final Object VALUE_5_B = new ValueKey(KEY_5);
    public static final Object VALUE_5_C = new ValueKey(KEY_5);

    public static final RenderingKey KEY_6 = new KeyImpl(6);
    public static final Object VALUE_6_A = new ValueKey(KEY_6);
    public static final Object VALUE_6_B = new ValueKey(KEY_6);
    public static final Object VALUE_6_C = new ValueKey(KEY_6);

    public static final RenderingKey KEY_7 = new KeyImpl(7);
    public static final Object VALUE_7_A = new ValueKey(KEY_7);
    public static final Object VALUE_7_B = new ValueKey(KEY_7);
    public static final Object VALUE_7_C = new ValueKey(KEY_7);

    public static final RenderingKey KEY_8 = new KeyImpl(8);
    public static final Object VALUE_8_A = new ValueKey(KEY_8);
    public static final Object VALUE_8_B = new ValueKey(KEY_8);
    public static final Object VALUE_8_C = new ValueKey(KEY_8);

    public static final RenderingKey KEY_9 = new KeyImpl(9);
    public static final Object VALUE_9_A = new ValueKey(KEY_9);
    public static final Object VALUE_9_B = new ValueKey(KEY_9);
    public static final Object VALUE_9_C = new ValueKey(KEY_9);

    /**
     * This HashMap holds every entry, and clone assigns a new HashMap to this field after
     * construction.
     */
    private HashMap<Object, Object> map = new HashMap<>();

    /**
     * A null map gives an empty instance, and clone relies on that.
     */
    public HintsMap(Map<RenderingKey, ?> in) {
        if (in != null) putAll(in);
    }

    /**
     * The key goes through put, so it must be a RenderingKey whose isCompatible accepts the value.
     */
    public HintsMap(RenderingKey key, Object value) {
        put(key, value);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Object clone() {
        HintsMap cloned = new HintsMap(null);
        // HashMap.clone is shallow: the copy has its own table but shares its key and value
        // objects with this map.
        cloned.map = (HashMap<Object, Object>) map.clone();
        return cloned;
    }

    @Override
    public boolean containsKey(Object key) {
        // containsKey rejects a null key with a NullPointerException, while get and remove pass
        // null on to the HashMap.
        if (key == null) {
            throw new NullPointerException();
        }

        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        // Any Map can be equal, not only a HintsMap; the key sets must match first, and then each
        // value is compared.
        if (!(o instanceof Map)) return false;

        Map that = (Map) o;
        Set<Object> theirs = that.keySet();
        Set<Object> mine = keySet();
        if (!mine.equals(theirs)) return false;

        for (Object element : mine) {
            // Every key here either went through a RenderingKey cast in put or was copied from
            // another HintsMap's map.
            RenderingKey key = (RenderingKey) element;
            Object v1 = get(key);
            Object v2 = that.get(key);

            // Values are compared null-safely: two nulls count as equal, but a null against a
            // value does not.
            if (v1 == null) {
                if (v2 != null) return false;
            } else {
                if (!v1.equals(v2)) return false;
            }
        }

        return true;
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Set<Object> keySet() {
        return map.keySet();
    }

    @Override
    public Object put(Object key, Object value) {
        // A key that is not a RenderingKey fails the cast with a ClassCastException, and an
        // incompatible value throws IllegalArgumentException; in both cases the map is left
        // unchanged.
        if (!((RenderingKey) key).isCompatible(value)) {
            throw new IllegalArgumentException();
        }

        return map.put(key, value);
    }

    @Override
    public void putAll(Map<?, ?> m) {
        // Entries from another HintsMap are copied straight from its HashMap without isCompatible
        // checks. Other maps go entry by entry through put, so one bad entry throws after the
        // earlier entries are already stored.
        if (m instanceof HintsMap) {
            map.putAll(((HintsMap) m).map);
        } else {
            Set<? extends Entry<?, ?>> entries = m.entrySet();
            if (entries != null) {
                for (Entry<?, ?> entry : entries) {
                    put((RenderingKey) entry.getKey(), entry.getValue());
                }
            }
        }
    }

    @Override
    public Object remove(Object key) {
        return map.remove(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public String toString() {
        return "RenderingHints[" + map.toString() + "]";
    }

    @Override
    public Collection<Object> values() {
        return map.values();
    }
}
