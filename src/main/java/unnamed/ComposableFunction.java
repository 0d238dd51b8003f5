package unnamed;

/**
 * Evidence that A can be taken as B, applied as a function.
 */
public interface ComposableFunction<A, B> extends UnaryFunction2<A, B> {
}
