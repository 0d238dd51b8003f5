package unnamed;

/**
 * A labelled item that runs its visitor with itself on reset; toString gives the label.
 */
public class LabeledItem implements Resettable {
    private final String label;
    private final Visitor visitor;

    public LabeledItem(final String label, final Visitor visitor) {
        this.label = label;
        this.visitor = visitor;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void reset() {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return label;
    }
}
