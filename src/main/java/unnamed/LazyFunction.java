package unnamed;

/**
 * Builder that only collects what it is given: each added element or collection becomes one part,
 * and compute() makes the result from the parts when it is asked for.
 */
public abstract class LazyFunction<Elem, To> implements CanBuild<Elem, To> {
    protected ListBuffer<Builder<Elem>> parts = new ListBuffer<Builder<Elem>>();

    /** The parts added so far, in order. */
    public ListBuffer<Builder<Elem>> input() {
        return parts;
    }

    @Override
    public LazyFunction<Elem, To> append(Elem elem) {
        parts.append(new ArraySequence<Elem>(new Object[] { elem }));
        return this;
    }

    @Override
    public LazyFunction<Elem, To> addAll(Builder<? extends Elem> xs) {
        parts.append((Builder<Elem>) xs);
        return this;
    }

    /** The collection made from the parts. */
    public abstract Object compute();

    @Override
    public To result() {
        return (To) compute();
    }
}
