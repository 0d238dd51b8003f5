package unnamed;

/**
 * Forwards a pair of ints to one callback of a {@link CallTarget}.
 */
abstract class CallVisitor {
    public abstract void dispatch(CallTarget canvas, int first, int second);
}
