/*
 * A single-pass iterator that implements only nonEmpty and head; every collection operation hands
 * this iterator to a static helper in Iterators, so any of them may use up elements, and later
 * calls see only what is left.
 */
package unnamed;

/**
 * Base for single-pass iterators: nonEmpty() tells whether an element is left and head() returns
 * it and advances. Every other operation goes through Iterators.
 */
public abstract class AbstractIterator<A> implements Sequence<A> {

    @Override
    public abstract boolean nonEmpty();

    @Override
    public abstract A head();

    @Override
    public <B> Sequence<B> flatMap(Filter<Streamable<B>> f) {
        // The result is built by Iterators over this same iterator, so it draws from this one as
        // it is read.
        return Iterators.filterWith(this, f);
    }

    @Override
    public <U> void foreach(UnaryFunction2<A, U> f) {
        Iterators.forEach(this, f);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence<A> takeFirst(int n) {
        return Iterators.take(this, n);
    }

    @Override
    public Sequence<A> dropFirst(int n) {
        return Iterators.drop(this, n);
    }

    @Override
    public <B> Sequence<B> map(UnaryFunction2<A, B> f) {
        return Iterators.mapWith(this, f);
    }

    @Override
    public Sequence<A> slice(int from, int until) {
        return Iterators.slice(this, from, until);
    }

    /** Counts the elements left, using them up. */
    @Override
    public int size() {
        return Iterators.length(this);
    }

    @Override
    public boolean exists(UnaryFunction2<A, Object> p) {
        return Iterators.exists(this, p);
    }

    @Override
    public Maybe<A> filter(UnaryFunction2<A, Object> p) {
        // Returns a Maybe from Iterators.findFirst rather than a filtered sequence.
        return Iterators.findFirst(this, p);
    }

    @Override
    public Headed<A> headed() {
        return Iterators.nextOption(this);
    }

    @Override
    public Sequence<A> reverseSeq() {
        // Iterators.identity does the work, and seq returns this same result.
        return Iterators.identity(this);
    }

    @Override
    public Builder<A> seq() {
        return reverseSeq();
    }

    @Override
    public String toString() {
        return Iterators.describe(this);
    }
}
