/*
 * Builds containers of key/value pairs through a builder wrapped around a new container from
 * createContainer.
 */
package unnamed;

public abstract class PairCollectionFactory<CC extends PairType<Object,Object>> {
    public abstract <A, B> CC createContainer();

    public <A,B> CanBuild<Mapping<A, B>, CC> builderOf() {
            return new ContainerBuilder<>(createContainer());
    }

    public <A,B> CC buildFrom(Chainable<Mapping<A, B>> seq) {
        // Each call creates a new builder and container, feeds in the sequence and returns the
        // built result, cast to CC.
        return (CC) ((CanBuild) this.<A, B>builderOf().buildFrom(seq)).result();
    }
}
