package unnamed;

/**
 * Linear sequence whose own type is Repr: a head element followed by a tail.
 */
public interface Wrapped<A, Repr> {
    boolean isEmpty();

    A head();

    Object tail();

    ConsList toList();

    CanBuild newBuilder();
}
