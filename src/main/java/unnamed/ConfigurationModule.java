package unnamed;

public class ConfigurationModule extends jm {
    /**
     * Passes DefaultService to a, then ServiceImpl to a on the result.
     */
    @Override
    public void a() {
        a(DefaultService.class).a(ServiceImpl.class);
    }
}
