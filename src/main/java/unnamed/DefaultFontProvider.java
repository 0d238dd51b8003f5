package unnamed;

/**
 * Every instance is bound to the same CompanionDefaults.INSTANCE.
 */
public class DefaultFontProvider extends RequestAdapter
{
    public DefaultFontProvider() {
        super(CompanionDefaults.INSTANCE);
    }
}
