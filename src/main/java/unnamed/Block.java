package unnamed;

/**
 * A group of xml nodes that stands in for a single node. It has no name and no children of its
 * own; asking for them throws.
 */
public final class Block extends Expression {
    private final Chainable<Expression> nodes;

    public Block(Chainable<Expression> nodes) {
        this.nodes = nodes;
    }

    public Chainable<Expression> getNodes() {
        return nodes;
    }

    @Override
    public Chainable<Expression> getStorage() {
        return nodes;
    }

    @Override
    public String getLocalName() {
        throw new UnsupportedOperationException("class Group does not support method 'label'");
    }

    @Override
    public Chainable<Expression> children() {
        throw new UnsupportedOperationException("class Group does not support method 'child'");
    }

    @Override
    public Layout getModifier() {
        throw new UnsupportedOperationException("class Group does not support method 'attributes'");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof Block;
    }

    @Override
    public boolean isEquivalent(Keyed other) {
        if (!(other instanceof Block)) {
            return false;
        }
        return sameElements(nodes, ((Block) other).getNodes());
    }

    @Override
    public Chainable<Object> getKey() {
        return (Chainable<Object>) (Chainable) nodes;
    }
}
