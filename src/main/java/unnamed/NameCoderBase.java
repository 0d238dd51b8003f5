package unnamed;

/**
 * Base for NodeStream types that keeps one StringTransform for subclasses, with
 * DefaultStringTransform as the default.
 */
public abstract class NameCoderBase implements NodeStream {
    private StringTransform replacer;

    public NameCoderBase() {
        this.replacer = new DefaultStringTransform();
    }

    public NameCoderBase(StringTransform replacer) {
        this.replacer = replacer;
    }

    protected StringTransform getNameCoder() {
        return replacer;
    }

}
