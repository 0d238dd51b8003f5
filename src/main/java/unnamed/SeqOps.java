package unnamed;

public abstract class SeqOps {

    /**
     * @return the collection itself
     */
    public static Object identity(TraversableRepr that) {
        return that;
    }

    /**
     * Builds this collection followed by the other one.
     */
    public static Object concat(TraversableRepr that, Streamable other, CanBuildFrom cbf) {
        CanBuild b = cbf.newBuilderFor(that.repr());
        if (other instanceof SizedCollection) {
            // Size hint only when other is a SizedCollection; this collection's elements go in
            // before other's.
            b.sizeHint(that, other.asSeqView().size());
        }
        b.addAll(that.thisSeq());
        b.addAll(other.asSeqView());
        return b.result();
    }

    /**
     * Builds with the builder's own size hint, feeding every element through a MappingFunction.
     */
    public static Object mapWith(TraversableRepr that, UnaryFunction2 p, CanBuildFrom cbf) {
        CanBuild b = cbf.newBuilderFor(that.repr());
        // The hint uses the builder's defaultDelta rather than this collection's size.
        b.sizeHint(that, b.defaultDelta());
        that.foreach(new MappingFunction(that, p, b));
        return b.result();
    }

    /**
     * Filters with the negated predicate.
     */
    public static Object filter(TraversableRepr that, UnaryFunction2 p) {
        // p wrapped in a NegatingFunction is passed back to the collection's own filter.
        return that.filter(new NegatingFunction(that, p));
    }

    /**
     * Feeds every element through a FlatMappingFunction.
     */
    public static Object flatMapWith(TraversableRepr that, UnaryFunction2 f, CanBuildFrom cbf) {
        CanBuild b = cbf.newBuilderFor(that.repr());
        // No size hint here, unlike concat and mapWith.
        that.foreach(new FlatMappingFunction(that, f, b));
        return b.result();
    }

    /**
     * Builds with the collection's own builder, feeding every element through a ConditionalMapper.
     */
    public static Object map(TraversableRepr that, UnaryFunction2 f) {
        CanBuild b = that.newBuilder();
        that.foreach(new ConditionalMapper(that, f, b));
        return b.result();
    }

    /**
     * Create iterator
     */
    public static Sequence iterator(TraversableRepr that) {
        return that.toHeaded().iterator();
    }

    /**
     * Convert to string as prefix(elements)
     */
    public static String toStringWithParams(TraversableRepr that) {
        // Prefix "List" and elements 1, 2 give "List(1, 2)".
        return that.mkString(new TextBuilder().append(that.stringPrefix()).append("(").toString(), ", ", ")");
    }

    /**
     * Class name without package and without anything from the first '$'.
     */
    public static String simpleName(TraversableRepr that) {
        String string = that.repr().getClass().getName();
        int idx0 = string.lastIndexOf('.');
        // "a.b.Outer$Inner" becomes "Outer"; a name with neither '.' nor '$' is returned whole.
        if (idx0 != -1) {
            string = string.substring(idx0 + 1);
        }

        int idx1 = string.indexOf('$');
        return idx1 != -1 ? string.substring(0, idx1) : string;
    }

    /**
     * Tail
     *
     * @return all elements but the first
     */
    public static Object tail(TraversableRepr that) {
        // Empty collections throw before drop is reached.
        if (that.isEmpty()) {
            throw new UnsupportedOperationException("empty.tail");
        }
        return that.drop(1);
    }

    public static void initialize(TraversableRepr that) {
    }
}
