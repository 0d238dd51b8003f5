/*
 * Flat-maps the input's headed collection lazily when its companion builds LazyFolders, and
 * otherwise falls back to an eager SeqOps.flatMap.
 */
package unnamed;

public class LazyFolder<A> extends LazyFunction<A, Headed<A>>
{
    public Headed<A> evaluate() {
        final Headed<A> collection = (Headed<A>) this.input().headed();
        final ElementSelector transformation = new ElementSelector(this);
        final CanBuildFrom cbf = new DefaultFontProvider();
        // Lazy path: skip to the first element with a non-empty sub-collection, then return that
        // sub-collection with a FlatMapContinuation holding the collection, selector and row
        // appended.
        if (collection.companion().newBuilder() instanceof LazyFolder) {
            if (collection.isEmpty()) {
                return (Headed<A>)EmptyStream.INSTANCE;
            }
            // The Holder lets the loop advance the position in place, and the same holder is
            // handed to the continuation.
            final Holder row = new Holder(collection);
            Headed subCollection = ((Builder)((Headed)row.value).getValue()).headed().headed();
            // skip leading elements whose mapped collection is empty
            while (!((Headed)row.value).isEmpty() && subCollection.isEmpty()) {
                row.value = (Headed)((Headed)row.value).getResolved();
                if (!((Headed)row.value).isEmpty()) {
                    subCollection = ((Builder)((Headed)row.value).getValue()).headed().headed();
                }
            }
            // Every element had an empty sub-collection, so the result is empty too.
            if (((Headed)row.value).isEmpty()) {
                return (Headed<A>)EmptyStream.INSTANCE;
            }
            return (Headed<A>)subCollection.append(new FlatMapContinuation(collection, transformation, row));
        }
        return (Headed<A>)SeqOps.flatMap(collection, transformation, cbf);
    }
    
    @Override
    public Object compute() {
        return this.evaluate();
    }
}
