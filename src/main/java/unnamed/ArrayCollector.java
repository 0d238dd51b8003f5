/*
 * Copies an ArrayBuffer's elements into a new Object array of the same length and returns that
 * array wrapped. apply is the untyped entry point, and it throws ClassCastException for any
 * argument that is not an ArrayBuffer.
 */
package unnamed;

final public class ArrayCollector extends FunctionBase implements SerializableMarker {

    public static final long serialVersionUID = 0L;

    final public ObjectArrayWrapper<Object> collect(ArrayBuffer obj) {
        ObjectArrayWrapper col = new ObjectArrayWrapper(new Object[obj.length()]);
        obj.insertAt(col.getItems(), 0);
        return col;
    }

    @Override
    final public Object apply(Object p1) {
        return collect((ArrayBuffer) p1);
    }

}
