/*
 * Contract for sequences offering an emptiness test, an all-match test, head access, iteration and
 * a sequential builder view.
 */
package unnamed;

public interface Streamable<A> {

    public Builder<A> seqCollection();

    public boolean isEmpty();

    public boolean forAll(UnaryFunction2<A, Object> predicate);

    public Headed<A> headed();

    public Sequence<A> iterator();

    public boolean isEnabled();

}
