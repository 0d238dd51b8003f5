package unnamed;

/**
 * A namespace binding of an element: a prefix bound to a URI, in front of the bindings of the
 * enclosing scope. {@link EmptyNode} is the outermost, empty scope.
 */
public class ExprType implements SerializableMarker {
    public final String prefix;
    public final String uri;
    public final ExprType parent;

    public ExprType(String prefix, String uri, ExprType parent) {
        this.prefix = prefix;
        this.uri = uri;
        this.parent = parent;
    }

    /** Writes the xmlns attributes of this scope and its parents, up to (not including) stopAt. */
    public void appendTo(TextBuilder sb, ExprType stopAt) {
        if (this == stopAt) {
            return;
        }
        sb.append(" xmlns").append(prefix != null ? ":" + prefix : "")
                .append("=\"").append(uri != null ? uri : "").append("\"");
        parent.appendTo(sb, stopAt);
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, EmptyNode.INSTANCE);
        return sb.toString();
    }
}
