package unnamed;

public class ConfigurationModule extends InjectionModule {
    /**
     * This edition has no custom benchmark: its menu entry shows NotSupportedNotice.
     */
    @Override
    public void configure() {
        bind(CustomBenchmarkLauncher.class).to(NotSupportedNotice.class);
    }
}
