package unnamed;

/**
 * An xml node that holds one piece of data and no children. Two leaves are equal when their data
 * is equal.
 */
public class Leaf<A> extends Expression {
    private final A data;

    public Leaf(A data) {
        if (data == null) {
            throw new IllegalArgumentException("cannot construct Atom(null)");
        }
        this.data = data;
    }

    public A getValue() {
        return data;
    }

    @Override
    public String getLocalName() {
        return "#PCDATA";
    }

    @Override
    public Chainable<Expression> children() {
        return new ObjectArrayWrapper<Expression>(new Expression[0]);
    }

    /** The text of the data. */
    @Override
    public String describe() {
        return data.toString();
    }

    /** Appends the data as escaped xml text. */
    @Override
    public TextBuilder appendTo(TextBuilder tb) {
        return TextFormatter.INSTANCE.format(data.toString(), tb);
    }

    @Override
    public boolean isEquivalent(Keyed other) {
        return other instanceof Leaf && data.equals(((Leaf<?>) other).data);
    }

    @Override
    public Chainable<Object> getKey() {
        return new ObjectArrayWrapper<Object>(new Object[] { data });
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof Leaf;
    }
}
