/*
 * Supplier whose value is its count from Counters, boxed as an Integer; each instance registers
 * itself with Counters when constructed.
 */
package unnamed;

public abstract class CountingSupplier extends Callable2<Object> implements ValueSource {

    @Override
    public int count() {
        return Counters.count(this);
    }

    @Override
    public Object apply() {
        return NumberUtils.boxInteger(this.count());
    }

    public CountingSupplier() {
        Counters.register(this);
    }
}
