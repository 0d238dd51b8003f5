/*
 * Base for a value that may be absent: subclasses define isEmpty and get, and getOrElse, foreach
 * and toSeq test isEmpty before calling get. Construction and the product methods delegate to
 * ProductSupport.
 */
package unnamed;

public abstract class Maybe<A> implements ProductLike, SerializableMarker {
    public Maybe() { ProductSupport.init(this); }

    public abstract boolean isEmpty();
    public abstract A get();

    public final <B> B getOrElse(Filter<B> action) {
        return isEmpty() ? action.apply() : (B) get();
    }

    public final <U> void foreach(UnaryFunction2<A, U> action) {
        if(!isEmpty()) {
            action.apply(get());
        }
    }

    /**
     * An empty value becomes the shared Nil; otherwise get's result is wrapped in a one-element
     * array and lifted into a sequence.
     */
    public Sequence<A> toSeq() {
        return isEmpty() ? (Sequence<A>) Nil.INSTANCE :
                IdentityMonad.INSTANCE.liftTyped(Predef.instance.wrapArray((A[]) new Object[]{get()}));
    }

    @Override
    public Sequence<Object> productIterator() {
        return ProductSupport.productIterator(this);
    }

    @Override
    public String productPrefix() {
        return ProductSupport.productPrefix(this);
    }
}
