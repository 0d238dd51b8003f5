package unnamed;

/**
 * Adapter for creating visitors.
 */
public abstract class Kv <T, V> implements qd <T, V>
{

    /**
     * Fallback for every visit method: it returns null unless a subclass overrides it. Each
     * overload below forwards here, so subclasses override only the kinds they need.
     */
    protected V a(us <? extends T> object)
    {
        return null;
    }


    @Override
    public V b(CV <? extends T> composite)
    {
        return a(composite);
    }


    @Override
    public V b(Ga <? extends T> image)
    {
        return a(image);
    }


    @Override
    public V b(JF <? extends T> line)
    {
        return a(line);
    }


    @Override
    public V b(Ka <? extends T> ray)
    {
        return a(ray);
    }


    @Override
    public V b(Q <? extends T> rectangle)
    {
        return a(rectangle);
    }


    @Override
    public V b(iJ <? extends T> path)
    {
        return a(path);
    }


    @Override
    public V b(kZ <? extends T> text)
    {
        return a(text);
    }


    @Override
    public V b(pd <? extends T> triangle)
    {
        return a(triangle);
    }


    @Override
    public V b(s <? extends T> model)
    {
        return a(model);
    }

}
