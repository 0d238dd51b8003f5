package unnamed;

/**
 * Factory of builders: makes a builder for a collection To of elements Elem from a collection From.
 */
public interface CanBuildFrom<From, Elem, To> {
    CanBuild<Elem, To> apply(From from);
}
