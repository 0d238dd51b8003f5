package unnamed;

/**
 * Told about an instance once the injector has injected its members.
 */
public interface InjectionListener<I> {
    void afterInjection(I injectee);
}
