package unnamed;

/**
 * A module that binds nothing.
 */
final class NoOpModule extends InjectionModule {
    static final NoOpModule INSTANCE = new NoOpModule();

    private NoOpModule() {
    }

    @Override
    public void configure() {
    }
}
