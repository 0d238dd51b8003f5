package unnamed;

/**
 * Range listener of an ElementList: reports its surface as added and returns to the owner's range pool when run.
 */
public class RangeHandler extends AbstractHandler {
    final ElementList owner;

    protected RangeHandler(ElementList owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.rangePool.release(this);
    }

    @Override
    public void accept(ChangeListener listener) {
        listener.onAdded(handler);
    }
}
