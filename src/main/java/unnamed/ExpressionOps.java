package unnamed;

/**
 * Helpers on xml nodes.
 */
public final class ExpressionOps {
    public static final ExpressionOps INSTANCE = new ExpressionOps();

    private ExpressionOps() {
    }

    /** Whether the node holds data (a leaf) other than plain text. */
    public boolean matches(Expression expression) {
        return expression instanceof Leaf && !(expression instanceof TextNode);
    }

    /** The outermost namespace scope, the one a document starts in. */
    public ExprType getType() {
        return EmptyNode.INSTANCE;
    }

    public TextBuilder newTextBuilder() {
        return new TextBuilder();
    }

    /** Whether entity references are decoded by default. */
    public boolean isPrefixEnabled() {
        return true;
    }

    /** Whether whitespace is preserved by default. */
    public boolean isBlockEnabled() {
        return false;
    }

    /** Whether elements without children are written as empty tags by default. */
    public boolean isChildrenEnabled() {
        return false;
    }

    /**
     * Writes x as xml text into sb and returns sb. scope is the namespace scope x is written in, so
     * only the bindings x adds to it are written as xmlns attributes.
     */
    public TextBuilder build(Expression x, ExprType scope, TextBuilder sb, boolean stripComments,
            boolean decodeEntities, boolean preserveWhitespace, boolean minimizeTags) {
        if (x instanceof AbstractTransformer) {
            return ((AbstractTransformer) x).transform(sb);
        }
        if (x instanceof Leaf) {
            return x.appendTo(sb);
        }
        if (x instanceof Block) {
            Sequence<Expression> it = ((Block) x).getStorage().iterator();
            while (it.nonEmpty()) {
                build(it.head(), x.getType(), sb, stripComments, decodeEntities, preserveWhitespace, minimizeTags);
            }
            return sb;
        }
        sb.append('<');
        x.appendTo(sb);
        if (x.getModifier() != null) {
            x.getModifier().render(sb);
        }
        x.getType().appendTo(sb, scope);
        Chainable<Expression> children = x.children();
        if (!children.iterator().nonEmpty() && minimizeTags) {
            sb.append("/>");
        } else {
            sb.append('>');
            buildAll(children, x.getType(), sb, stripComments, decodeEntities, preserveWhitespace, minimizeTags);
            sb.append("</");
            x.appendTo(sb);
            sb.append('>');
        }
        return sb;
    }

    /** Writes the nodes one after the other; data leaves other than text are separated by a space. */
    private void buildAll(Chainable<Expression> children, ExprType scope, TextBuilder sb, boolean stripComments,
            boolean decodeEntities, boolean preserveWhitespace, boolean minimizeTags) {
        java.util.List<Expression> xs = new java.util.ArrayList<Expression>();
        Sequence<Expression> it = children.iterator();
        while (it.nonEmpty()) {
            xs.add(it.head());
        }
        if (xs.isEmpty()) {
            return;
        }
        boolean allData = true;
        for (Expression x : xs) {
            allData = allData && matches(x);
        }
        if (allData) {
            build(xs.get(0), scope, sb, stripComments, decodeEntities, preserveWhitespace, minimizeTags);
            for (int i = 1; i < xs.size(); i++) {
                sb.append(' ');
                build(xs.get(i), scope, sb, stripComments, decodeEntities, preserveWhitespace, minimizeTags);
            }
        } else {
            ConfiguredMapper each = new ConfiguredMapper(scope, sb, stripComments, decodeEntities, preserveWhitespace, minimizeTags);
            for (Expression x : xs) {
                each.apply(x);
            }
        }
    }
}
