/*
 * Gives every visit overload a default that forwards the element to visitOther, so a subclass
 * overrides only the element kinds it handles and the rest share one fallback.
 */
package unnamed;

/**
 * Adapter for creating visitors.
 */
public abstract class DefaultElementVisitor <T, V> implements ElementVisitor <T, V>
{

    /**
     * Fallback for each element kind not overridden; every overload passes its element here
     * unchanged.
     */
    protected V visitOther(Enumerable <? extends T> object)
    {
        // Returning null means unhandled elements yield null from visit unless a subclass
        // overrides this.
        return null;
    }


    @Override
    public V visit(CompositeElement <? extends T> composite)
    {
        return visitOther(composite);
    }


    @Override
    public V visit(ConstantBinding <? extends T> image)
    {
        return visitOther(image);
    }


    @Override
    public V visit(GroupElement <? extends T> line)
    {
        return visitOther(line);
    }


    @Override
    public V visit(ItemElement <? extends T> ray)
    {
        return visitOther(ray);
    }


    @Override
    public V visit(ProviderLinkedBinding <? extends T> rectangle)
    {
        return visitOther(rectangle);
    }


    @Override
    public V visit(ChoiceElement <? extends T> path)
    {
        return visitOther(path);
    }


    @Override
    public V visit(OptionElement <? extends T> text)
    {
        return visitOther(text);
    }


    @Override
    public V visit(Sequence4 <? extends T> triangle)
    {
        return visitOther(triangle);
    }


    @Override
    public V visit(ProvidedVisitable <? extends T> model)
    {
        return visitOther(model);
    }

}
