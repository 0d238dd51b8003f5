package unnamed;

/**
 * Base for functions of no arguments.
 */
public abstract class Callable2<R> implements Filter<R> {
    @Override
    public String toString() {
        return "<function0>";
    }
}
