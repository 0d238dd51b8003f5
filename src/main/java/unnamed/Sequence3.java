package unnamed;

/** Operations shared by collections built through a companion. */
public interface Sequence3<A, CC extends GenericCollection<Object>> {
    <U> void foreach(UnaryFunction2<A, U> func);

    /**
     * Companion used to build collections of type CC.
     */
    CollectionCompanion<CC> companion();

    <B> CanBuild<B, CC> pairs();
}
