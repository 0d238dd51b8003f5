/*
 * Base for named tree nodes built from an optional prefix, a local name, a modifier and children;
 * subclasses supply the local name and the raw children. isEquivalent and getKey both rely on
 * these four parts and take children from getChildren, so the filtering done there affects
 * equality too. Text output comes from format, which passes this node and the shared ExpressionOps
 * settings to a single build call. toString uses the non-pretty form.
 */
package unnamed;

public abstract class Expression extends AbstractSequence {

    /**
     * The namespace-prefix, or null when none.
     */
    public String getPrefix() {
        return null;
    }

    /**
     * The name of the element, without a namespace.
     */
    public abstract String getLocalName();

    /**
     * Whether this is a block.
     */
    public boolean isBlock() {
        return this instanceof Block;
    }

    public ExprType getType() {
        return EmptyNode.INSTANCE;
    }

    public Chainable<Expression> getChildren() {
        // Children whose text is empty are left out.
        return (Chainable) withoutMatching(children(), new EmptyCheck(this));
    }

    @Override
    public Chainable<Expression> getStorage() {
        return (Chainable) Nil.INSTANCE.wrap((Object) this);
    }

    @Override
    public String describe() {
        return super.describe();
    }

    /**
     * Formats this element with the shared formatter; {@code pretty} is passed on to it.
     */
    public String format(boolean pretty) {
        return ExpressionOps.INSTANCE.build(
                this,
                ExpressionOps.INSTANCE.getType(),
                ExpressionOps.INSTANCE.newTextBuilder(),
                pretty,
                ExpressionOps.INSTANCE.isPrefixEnabled(),
                ExpressionOps.INSTANCE.isBlockEnabled(),
                ExpressionOps.INSTANCE.isChildrenEnabled()).toString();
    }

    @Override
    public boolean isEquivalent(Keyed other) {
        // The Leaf check comes first, so a Leaf is never equivalent even if it is also an
        // Expression.
        if (other instanceof Leaf)
            return false;
        if (other instanceof Expression) {
            final Expression that = (Expression) other;
            // Prefix, local name and modifier each match when both are null or when they are equal
            // by equals. Children are then compared in order through sameElements.
            return (getPrefix() == null ? that.getPrefix() == null : getPrefix().equals(that.getPrefix())) &&
                    (getLocalName() == null ? that.getLocalName() == null : getLocalName().equals(that.getLocalName())) &&
                    (getModifier() == null ? that.getModifier() == null : getModifier().equals(that.getModifier())) &&
                    sameElements(getChildren(), that.getChildren());
        } else
            return false;
    }

    /**
     * Appends the optional prefix and the local name to {@code tb}.
     */
    public TextBuilder appendTo(final TextBuilder tb) {
        if (getPrefix() == null) {
            // With no prefix nothing is written before the name, and this local variable has no
            // effect. For example, prefix "svg" with name "rect" gives "svg:rect", and no prefix
            // gives "rect".
            Unit unit = Unit.INSTANCE;
        } else {
            tb.append(getPrefix());
            tb.append(':');
        }
        return tb.append(getLocalName());
    }

    @Override
    public Chainable<Object> getKey() {
        final String prefix = getPrefix();
        final String localName = getLocalName();
        final Layout modifier = getModifier();
        // The key bundles the same parts that isEquivalent compares, so nodes it treats as equal
        // yield keys built from equal parts.
        return toList(getChildren()).wrap((Object) modifier).wrap((Object) localName).wrap((Object) prefix);
    }

    @Override
    public boolean canEqual(Object that) {
        // Mirrors the type checks of isEquivalent so that both sides agree on which objects can be
        // compared.
        if (that instanceof Leaf)
            return false;
        else
            return that instanceof Expression;
    }

    /** Returns the modifier of this element. */
    public Layout getModifier() {
        return NullValue2.instance;
    }

    /** Gets the children of this node. */
    public abstract Chainable<Expression> children();

    @Override
    public String toString() {
        return format(false);
    }

    /** The nodes p rejects, in order. */
    private static Chainable<Expression> withoutMatching(Chainable<Expression> nodes, UnaryFunction2 p) {
        java.util.List<Expression> kept = new java.util.ArrayList<Expression>();
        Sequence<Expression> it = nodes.iterator();
        while (it.nonEmpty()) {
            Expression x = it.head();
            // The predicate returns a boxed Boolean, and nodes for which it is false are kept in
            // their original order.
            if (!NumberUtils.unboxBoolean(p.apply(x))) {
                kept.add(x);
            }
        }
        return ConsList.fromList(kept);
    }

    private static ConsList<Expression> toList(Chainable<Expression> nodes) {
        java.util.List<Expression> xs = new java.util.ArrayList<Expression>();
        Sequence<Expression> it = nodes.iterator();
        while (it.nonEmpty()) {
            xs.add(it.head());
        }
        return ConsList.fromList(xs);
    }
}
