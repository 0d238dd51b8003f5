package unnamed;

public class OwnedListener extends AbstractHandler
{
    final ElementList owner;

    protected OwnedListener(ElementList owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        // Returns this listener to the point pool of the owner given at construction.
        owner.pointPool.release(this);
    }

    @Override
    public void accept(ChangeListener visitor)
    {
        visitor.onRemoved(handler);
    }
}
