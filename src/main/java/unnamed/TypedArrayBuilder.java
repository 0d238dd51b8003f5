package unnamed;

/**
 * Collects elements into an array of the element type's runtime class and hands the result out
 * wrapped.
 */
public class TypedArrayBuilder<T> implements CanBuild<T, AbstractPrimitiveArray<T>> {
    private final AbstractBuilder<T> elems;

    public TypedArrayBuilder(TypedElement<T> elementType) {
        this.elems = elementType.getContent();
    }

    @Override
    public TypedArrayBuilder<T> append(T elem) {
        elems.append(elem);
        return this;
    }

    @Override
    public void sizeHint(int size) {
        elems.sizeHint(size);
    }

    @Override
    public AbstractPrimitiveArray<T> result() {
        return ArrayWrapperFactory.INSTANCE.wrap(elems.result());
    }
}
