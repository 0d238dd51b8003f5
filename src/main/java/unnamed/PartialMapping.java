package unnamed;

/**
 * A function from A to B that is defined only for some arguments.
 */
public interface PartialMapping<A, B> extends UnaryFunction2<A, B> {
}
