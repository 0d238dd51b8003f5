/*
 * Base for expressions that transform a TextBuilder: subclasses supply only transform, while
 * children() is fixed to the Nil singleton and getModifier() to the NullValue2 instance through
 * two final accessors.
 */
package unnamed;

/**
 * An expression that transforms a {@link TextBuilder}.
 */
public abstract class AbstractTransformer extends Expression {

    public abstract TextBuilder transform(TextBuilder textBuilder);

    public final NullValue2 getDefaultInput() {
        return NullValue2.instance;
    }

    public final Nil getDefaultOutput() {
        return Nil.INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Chainable children() {
        return getDefaultOutput();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Layout getModifier() {
        return getDefaultInput();
    }
}
