package unnamed;

/**
 * Looks at each type the injector meets and registers what must happen to its instances.
 */
public interface ClassScanner {
    <I> void scan(GenericType<I> type, Subscribable<I> encounter);
}
