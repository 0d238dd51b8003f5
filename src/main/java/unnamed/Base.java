package unnamed;

/**
 * Base for functions of no arguments whose result is Unit: run does the work, apply runs it and
 * returns Unit.
 */
public abstract class Base extends Callable2<Object> {
    public abstract void run();
}
