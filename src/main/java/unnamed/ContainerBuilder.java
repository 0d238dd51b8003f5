package unnamed;

/**
 * Builds a map by adding each entry to the map built so far, starting from the given empty map.
 */
public class ContainerBuilder<Elem, Coll extends PairType> implements CanBuild<Elem, Coll> {
    private Coll elems;

    public ContainerBuilder(Coll empty) {
        this.elems = empty;
    }

    @Override
    public ContainerBuilder<Elem, Coll> append(Elem elem) {
        elems = (Coll) elems.updated((Mapping) elem);
        return this;
    }

    @Override
    public Coll result() {
        return elems;
    }
}
