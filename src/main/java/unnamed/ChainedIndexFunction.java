/*
 * Runs the producer on an index for its effect, then returns the consumer applied to the unit
 * value; apply unboxes an Integer argument first.
 */
package unnamed;

public final class ChainedIndexFunction extends FunctionBase implements SerializableMarker {
    public final UnaryFunction2 producer;
    public final UnaryFunction2 consumer;

    public ChainedIndexFunction(UnaryFunction2 h, UnaryFunction2 kn) {
        if (h == null)
            throw new NullPointerException();
        
        producer = h;
        consumer = kn;
    }

    public final Object applyAt(int i) {
        UnaryFunction2 kn = consumer;
        // The producer's result is discarded.
        producer.apply(i);
        return kn.apply(Unit.INSTANCE);
    }

    @Override
    public final Object apply(Object obj) {
        return applyAt(NumberUtils.unboxInteger(obj));
    }
}
