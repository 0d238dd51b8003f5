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
        // Detaches this listener from the pool of the owner given at construction.
        owner.pointPool.remove(this);
    }

    @Override
    public void accept(ChangeListener visitor)
    {
        visitor.onRemoved(handler);
    }
}
