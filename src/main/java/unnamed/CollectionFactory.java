package unnamed;

public abstract class CollectionFactory<CC extends PairCollection<Object, Object>> extends PairCollectionFactory<CC> {
    /**
     * A and B appear only on the method; CC fixes the result type.
     */
    public abstract <A, B> CC create();
}
