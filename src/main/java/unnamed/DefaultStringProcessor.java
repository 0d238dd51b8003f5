/*
 * Adapts StringProcessorBase to StringFunction. process passes the string to encodeNode, using a
 * DefaultStringTransform unless a transform is supplied.
 */
package unnamed;

public abstract class DefaultStringProcessor extends StringProcessorBase implements StringFunction {
    protected DefaultStringProcessor() {
        this(new DefaultStringTransform());
    }

    protected DefaultStringProcessor(StringTransform transform) {
        super(transform);
    }

    @Override
    public String process(String str) {
        return super.encodeNode(str);
    }
}
