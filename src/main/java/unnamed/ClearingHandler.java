package unnamed;

public class ClearingHandler extends ElementList {
    @Override
    public void process(Input node, Output value, Options context) {
        // Clearing first means each process call starts from an empty list before attaching.
        this.items.clear();
        node.attach(this, value, context);
    }
}
