package unnamed;

/**
 * Every instance is bound to the same HeadedFactory.INSTANCE.
 */
public class DefaultFontProvider extends RequestAdapter
{
    public DefaultFontProvider() {
        super(HeadedFactory.INSTANCE);
    }
}
