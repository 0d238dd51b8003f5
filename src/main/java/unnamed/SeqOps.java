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
        CanBuild b = cbf.apply(that.repr());
        if (other instanceof IndexedCollection) {
            // Size hint only when other is a SizedCollection; this collection's elements go in
            // before other's.
            b.sizeHint(that, other.seqCollection().size());
        }
        b.addAll(that.thisSeq());
        b.addAll(other.seqCollection());
        return b.result();
    }

    /**
     * Builds with the builder's own size hint, feeding every element through a MappingFunction.
     */
    public static Object mapWith(TraversableRepr that, UnaryFunction2 p, CanBuildFrom cbf) {
        CanBuild b = cbf.apply(that.repr());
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
        CanBuild b = cbf.apply(that.repr());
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
        return that.headed().iterator();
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

    public static void init(Object self) {
    }


    public static void initialize(Object self) {
    }


    /** map: each element through f, in a new collection. */
    public static Object applyAll(Object self, UnaryFunction2 f) {
        return AnyIteration.mapWith(self, f, null);
    }


    /** flatMap: the collections f gives for each element, concatenated. */
    public static Object applyEach(Object self, UnaryFunction2 f) {
        return Holders.flatMap(self, f);
    }


    public static Object traverse(Object self, UnaryFunction2 f) {
        return AnyIteration.mapWith(self, f, null);
    }


    /** map with the builder the factory gives for this collection. */
    public static Object applyFunction(Object self, UnaryFunction2 f, Object factory) {
        return TraversableLikeSupport.map(self, f, factory);
    }


    public static Object build(Object self, UnaryFunction2 f, Object factory) {
        return TraversableLikeSupport.map(self, f, factory);
    }


    /** ++ with the builder the factory gives for this collection. */
    public static Object build(Object self, Streamable that, Object factory) {
        return TraversableLikeSupport.concat(self, that, factory);
    }


    public static Object visit(Object self, Streamable that, Object factory) {
        return TraversableLikeSupport.concat(self, that, factory);
    }


    /** flatMap with the builder the factory gives for this collection. */
    public static Object flatMap(Object self, Object f, Object factory) {
        CanBuild<Object, Object> b = TraversableLikeSupport.builderOf(self, factory);
        for (Object x : Delegates.elementsOf(self)) {
            for (Object y : Delegates.elementsOf(Delegates.applyFn(f, x))) {
                b.append(y);
            }
        }
        return b.result();
    }


    public static Object filterBy(Object self, UnaryFunction2 p) {
        return TraversableLikeSupport.filter(self, p);
    }


    public static Object keepWhere(Object self, UnaryFunction2 p) {
        return TraversableLikeSupport.filter(self, p);
    }


    public static Object removeWhere(Object self, UnaryFunction2 p) {
        return TraversableLikeSupport.filterNot(self, p);
    }


    /** map over the entries: each entry through f, in a new collection. */
    public static Object reduceEntries(Object self, UnaryFunction2 f) {
        return AnyIteration.mapWith(self, f, null);
    }


    /** A map with the same keys and f applied to each value. */
    public static Object mapValues(Object self, UnaryFunction2 f) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            Mapping<Object, Object> kv = Delegates.asMapping(x);
            out.add(new Mapping<Object, Object>(kv.key(), Delegates.applyFn(f, kv.value())));
        }
        return Delegates.mapOf(out, null);
    }


    public static Object fold(Object self, Object z, Folder op) {
        return Delegates.foldL(self, z, op);
    }


    /** The elements mapped through f and combined left to right with op. */
    public static Object foldWith(Object self, UnaryFunction2 f, Folder op) {
        java.util.List<Object> xs = Delegates.elementsOf(self);
        if (xs.isEmpty()) {
            throw new UnsupportedOperationException("empty.reduceLeft");
        }
        Object acc = f.apply(xs.get(0));
        for (int i = 1; i < xs.size(); i++) {
            acc = op.apply(acc, f.apply(xs.get(i)));
        }
        return acc;
    }


    public static Object head(Object self) {
        return Strings.head(self);
    }


    /** The last element; NoSuchElementException when there is none. */
    public static Object last(Object self) {
        java.util.List<Object> xs = Delegates.elementsOf(self);
        if (xs.isEmpty()) {
            throw new java.util.NoSuchElementException("last of empty " + Delegates.simpleName(self));
        }
        return xs.get(xs.size() - 1);
    }


    /** All elements but the first. */
    public static Object remainder(Object self) {
        return SeqTransforms.tail(self);
    }


    public static Object identity(Object self) {
        return self;
    }


    public static Object reprValue(Object self) {
        return self;
    }


    public static Object selfValue(Object self) {
        return self;
    }


    public static Object seqResult(Object self) {
        return self;
    }


    public static String stringPrefix(Object self) {
        return Delegates.stringPrefix(self);
    }


    public static <T> T elementIterator(Object self) {
        return (T) Delegates.iteratorOf(Delegates.elementsOf(self));
    }


    public static <T> T tailIterator(Object self) {
        return elementIterator(self);
    }


    public static <T> T toIterator(Object self) {
        return elementIterator(self);
    }


    public static <T> T toSequence(Object self) {
        return elementIterator(self);
    }


    /** The string form of a collection; map entries show as "key -> value". */
    public static String asString(Object self) {
        StringBuilder b = new StringBuilder(Delegates.stringPrefix(self)).append('(');
        boolean first = true;
        for (Object x : Delegates.elementsOf(self)) {
            if (!first) {
                b.append(", ");
            }
            first = false;
            if (x instanceof Mapping) {
                Mapping<?, ?> kv = (Mapping<?, ?>) x;
                b.append(kv.key()).append(" -> ").append(kv.value());
            } else {
                b.append(x);
            }
        }
        return b.append(')').toString();
    }

    /** ++ with the builder the factory gives for this collection. */
    public static Object concat(Object self, Object other, Object factory) {
        return TraversableLikeSupport.concat(self, other, factory);
    }

    /** map with the builder the factory gives for this collection. */
    public static Object mapWith(Object self, UnaryFunction2 f, Object factory) {
        return TraversableLikeSupport.map(self, f, factory);
    }

    public static Object map(Object self, UnaryFunction2 f, Object factory) {
        return TraversableLikeSupport.map(self, f, factory);
    }

    /** The elements p accepts, in a collection of the same kind (as map(TraversableRepr, p) does). */
    public static Object map(Object self, UnaryFunction2 p) {
        return TraversableLikeSupport.filter(self, p);
    }

    /** The elements p rejects, in a collection of the same kind (as filter(TraversableRepr, p) does). */
    public static Object filter(Object self, UnaryFunction2 p) {
        return TraversableLikeSupport.filterNot(self, p);
    }

    public static Sequence iterator(Object self) {
        return Delegates.iteratorOf(Delegates.elementsOf(self));
    }

    public static String simpleName(Object self) {
        return Delegates.simpleName(self);
    }

    /** All elements but the first; an empty collection has no tail. */
    public static Object tail(Object self) {
        java.util.List<Object> xs = Delegates.elementsOf(self);
        if (xs.isEmpty()) {
            throw new UnsupportedOperationException("empty.tail");
        }
        return Delegates.seqOf(xs.subList(1, xs.size()));
    }

    /** Each element mapped through f, collected in a set. */
    public static Object mapSeq(Object self, UnaryFunction2 f) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            out.add(f.apply(x));
        }
        return Delegates.setOf(out);
    }

    /** The elements of the collections f gives for each element, collected in a set. */
    public static Object reduceSeq(Object self, UnaryFunction2 f) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (Object x : Delegates.elementsOf(self)) {
            out.addAll(Delegates.elementsOf(f.apply(x)));
        }
        return Delegates.setOf(out);
    }
}
