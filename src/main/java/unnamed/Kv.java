package unnamed;

/**
 * Adapter for creating visitors.
 */
public abstract class Kv <T, V> implements ElementVisitor <T, V>
{

    /**
     * Fallback for every visit method: it returns null unless a subclass overrides it. Each
     * overload below forwards here, so subclasses override only the kinds they need.
     */
    protected V a(Enumerable <? extends T> object)
    {
        return null;
    }


    @Override
    public V visit(CompositeElement <? extends T> composite)
    {
        return a(composite);
    }


    @Override
    public V visit(ConstantBinding <? extends T> image)
    {
        return a(image);
    }


    @Override
    public V visit(GroupElement <? extends T> line)
    {
        return a(line);
    }


    @Override
    public V visit(ItemElement <? extends T> ray)
    {
        return a(ray);
    }


    @Override
    public V visit(ProviderLinkedBinding <? extends T> rectangle)
    {
        return a(rectangle);
    }


    @Override
    public V visit(ChoiceElement <? extends T> path)
    {
        return a(path);
    }


    @Override
    public V visit(OptionElement <? extends T> text)
    {
        return a(text);
    }


    @Override
    public V visit(Sequence4 <? extends T> triangle)
    {
        return a(triangle);
    }


    @Override
    public V visit(ProvidedVisitable <? extends T> model)
    {
        return a(model);
    }

}
