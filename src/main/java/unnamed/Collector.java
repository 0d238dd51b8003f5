package unnamed;

/**
 * A mutable buffer of elements.
 */
public interface Collector<A> extends KeyValue<A> {
    <U> void forEach(UnaryFunction2<A, U> f);
}
