/*
 * Sequence helper whose single instance is created in the static initializer. lift converts a
 * primitive array through its toSequence, identity is the shared Nil, builders are ListBuffers and
 * getApplicative wraps this instance.
 */
package unnamed;

public final class IdentityMonad extends AbstractRegistered {

    public static IdentityMonad INSTANCE = null;

    static {
        // The constructor assigns itself to INSTANCE, so this result needs no assignment.
        new IdentityMonad();
    }

    private IdentityMonad() {
        INSTANCE = this;
    }

    public Sequence lift(AbstractPrimitiveArray elements) {
        return liftTyped(elements);
    }

    public <A> Sequence<A> liftTyped(AbstractPrimitiveArray<A> elements) {
        return elements.toSequence();
    }

    public Sequence getIdentity() {
        return identity();
    }

    public <A> CanBuildFrom<Sequence<?>, A, Sequence<A>> getApplicative() {
        return new RequestAdapter<>(this);
    }

    public <A> Sequence<A> identity() {
        return (Sequence<A>) (Object) Nil.INSTANCE;
    }


    @Override
    public CanBuild newBuilder() {
        return new ListBuffer<>();
    }


}
