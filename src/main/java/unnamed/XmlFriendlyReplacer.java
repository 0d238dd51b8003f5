package unnamed;

/**
 * The name transform of the XML drivers; the same as {@link DefaultStringTransform}.
 */
public class XmlFriendlyReplacer extends DefaultStringTransform {
    public XmlFriendlyReplacer() {
        super();
    }

    public XmlFriendlyReplacer(String dollarReplacement, String underscoreReplacement) {
        super(dollarReplacement, underscoreReplacement);
    }
}
