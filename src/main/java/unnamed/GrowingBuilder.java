package unnamed;

/**
 * Builds by adding each element to the collection it was given; result() is that collection.
 */
public class GrowingBuilder<Elem, To extends GrowableTarget> implements CanBuild<Elem, To> {
    private final To empty;
    protected To elems;

    public GrowingBuilder(To empty) {
        this.empty = empty;
        this.elems = empty;
    }

    @Override
    public GrowingBuilder<Elem, To> append(Elem elem) {
        elems.addObject(elem);
        return this;
    }

    @Override
    public To result() {
        return elems;
    }
}
