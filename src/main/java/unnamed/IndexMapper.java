/*
 * Composes an integer source with a function. An index is looked up in source, and the int result
 * is boxed and passed to mapper.
 */
package unnamed;

public final class IndexMapper extends FunctionBase implements SerializableMarker {

    public final IntSource source;
    public final UnaryFunction2 mapper;

    public IndexMapper(IntSource source, UnaryFunction2 mapper) {
        super();
        // Only source is checked here; a null mapper fails later, when mapAt calls it.
        if (source == null) throw new NullPointerException();
        this.source = source;
        this.mapper = mapper;
    }

    public final Object mapAt(int index) {
        IntSource sourceVal = this.source;
        UnaryFunction2 mapperVal = this.mapper;
        int v = sourceVal.get(index);
        return mapperVal.apply(NumberUtils.boxInteger(v));
    }

    @Override
    public final Object apply(Object o) {
        // Unboxes the argument to an int index before the lookup.
        return this.mapAt(NumberUtils.unboxInteger(o));
    }
}
