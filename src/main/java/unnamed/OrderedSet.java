/*
 * An immutable set backed by a cons list. uncheckedPlus prepends without testing for duplicates,
 * so callers who need set behaviour test contains first. contains, size and equals walk the list,
 * so each costs time linear in the size. equals ignores order by comparing sizes and then
 * membership, and hashCode sums the element hashes, so it ignores order too.
 */
package unnamed;

/**
 * Immutable set that keeps its elements in a list, most recently added first. Membership is
 * checked against that list, so it suits small sets.
 */
public final class OrderedSet<A> implements Builder<A>, SerializableMarker {
    public static final long serialVersionUID = 0L;

    /**
     * One empty set backed by Nil, cast by empty() to whatever element type the caller asks for.
     */
    private static final OrderedSet<Object> EMPTY = new OrderedSet<Object>(Nil.instance());

    private final ConsList<A> elems;

    private OrderedSet(ConsList<A> elems) {
        this.elems = elems;
    }

    public static <A> OrderedSet<A> empty() {
        return (OrderedSet<A>) EMPTY;
    }

    public boolean contains(Object x) {
        return elems.contains(x);
    }

    /** This set with x in front, without checking whether it is already there. */
    public OrderedSet<A> uncheckedPlus(A x) {
        // Wraps the longer list in a new set; this set keeps its own list.
        return new OrderedSet<A>(elems.prepend(x));
    }

    /** The same elements walked in the opposite order. */
    public OrderedSet<A> reverse() {
        return new OrderedSet<A>(elems.reverse());
    }

    public int size() {
        return elems.size();
    }

    @Override
    public <U> void foreach(UnaryFunction2<A, U> f) {
        elems.foreach(f);
    }

    @Override
    public boolean isEmpty() {
        return elems.isEmpty();
    }

    @Override
    public boolean exists(UnaryFunction2<A, Object> p) {
        return elems.exists(p);
    }

    @Override
    public Maybe<A> filter(UnaryFunction2<A, Object> p) {
        return elems.filter(p);
    }

    @Override
    public Builder<A> seq() {
        return this;
    }

    @Override
    public Headed<A> headed() {
        return Delegates.streamOf(Delegates.elementsOf(elems));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OrderedSet)) {
            return false;
        }
        OrderedSet<?> that = (OrderedSet<?>) other;
        // Equal sizes plus every element of this set being found in the other make the sets equal
        // when neither holds duplicates.
        if (size() != that.size()) {
            return false;
        }
        for (ConsList<A> l = elems; !l.isEmpty(); l = l.next()) {
            if (!that.contains(l.getHead())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (ConsList<A> l = elems; !l.isEmpty(); l = l.next()) {
            Object x = l.getHead();
            // A null element adds zero, and addition makes the sum independent of order.
            h += x == null ? 0 : x.hashCode();
        }
        return h;
    }

    @Override
    public String toString() {
        return Delegates.mkString(this, "ListSet(", ", ", ")");
    }
}
