package unnamed;

/** Operations shared by collections built through a companion. */
public interface Sequence3<A, CC> {
    <U> void foreach(UnaryFunction2<A, U> func);

    /**
     * Companion used to build collections of type CC.
     */
    Value<CC> companion();

    <B> CanBuild<B, CC> pairs();
}
