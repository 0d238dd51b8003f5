/*
 * Serves ObjectInputStream.GetField reads from a map of field name to boxed value. A field counts
 * as defaulted when its name is absent, and each typed get then returns the caller's default;
 * otherwise the stored value is cast to the requested wrapper type and unboxed.
 * getObjectStreamClass is not supported.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Map;

class FieldMapGetField
        extends ObjectInputStream.GetField {

    private final com.thoughtworks.xstream.core.util.CustomObjectInputStream source;

    private Map values;

    public FieldMapGetField(com.thoughtworks.xstream.core.util.CustomObjectInputStream source, Map values) {
        this.source = source;
        this.values = values;
    }

    private Object lookup(String name) {
        return values.get(name);
    }

    @Override
    public boolean defaulted(String name) {
        // Uses containsKey, so a name mapped to null counts as present, not defaulted.
        return !values.containsKey(name);
    }

    @Override
    public byte get(String name, byte default0) {
        // The stored value must already be of the matching wrapper type: an Integer stored for a
        // byte get throws ClassCastException rather than converting, and a stored null throws
        // NullPointerException on unboxing.
        return !defaulted(name) ? (Byte)lookup(name) : default0;
    }

    @Override
    public char get(String name, char default0) {
        return !defaulted(name) ? (Character)lookup(name) : default0;
    }

    @Override
    public double get(String name, double default0) {
        return !defaulted(name) ? (Double)lookup(name) : default0;
    }

    @Override
    public float get(String name, float default0) {
        return !defaulted(name) ? (Float)lookup(name) : default0;
    }

    @Override
    public int get(String name, int default0) {
        return !defaulted(name) ? (Integer)lookup(name) : default0;
    }

    @Override
    public long get(String name, long default0) {
        return !defaulted(name) ? (Long)lookup(name) : default0;
    }

    @Override
    public Object get(String name, Object default0) {
        // The Object form returns the stored value as it is, null included, with no cast.
        return !defaulted(name) ? lookup(name) : default0;
    }

    @Override
    public short get(String name, short default0) {
        return !defaulted(name) ? (Short)lookup(name) : default0;
    }

    @Override
    public boolean get(String name, boolean default0) {
        return !defaulted(name) ? (Boolean)lookup(name) : default0;
    }

    @Override
    public ObjectStreamClass getObjectStreamClass() {
        // Always throws, so callers cannot get the stream class descriptor through this object.
        throw new UnsupportedOperationException();
    }
}
