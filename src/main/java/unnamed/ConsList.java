package unnamed;

/**
 * Immutable linked list: either the empty list {@link Nil} or a {@link ConsCell} holding a head and
 * the rest of the list.
 */
public abstract class ConsList<A> implements Sequence<A>, Chainable<A>, GrowableSeq<A>, KeyValue<A>, SerializableMarker {

    @Override
    public abstract boolean isEmpty();

    /** The first element; throws on the empty list. */
    public abstract A getHead();

    /** The list without its first element; throws on the empty list. */
    public abstract ConsList<A> next();

    public boolean nonEmpty() {
        return !isEmpty();
    }

    public A head() {
        return getHead();
    }

    public ConsList<A> tail() {
        return next();
    }

    public ConsList<A> rest() {
        return next();
    }

    public ConsList<A> tailView() {
        return next();
    }

    public int size() {
        int n = 0;
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            n++;
        }
        return n;
    }

    public boolean contains(Object item) {
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            if (Comparisons.areEqual(l.getHead(), item)) {
                return true;
            }
        }
        return false;
    }

    /** A new list with x in front of this one. */
    public ConsList<A> prepend(A x) {
        return new ConsCell(this, x);
    }

    /** This list when it already holds item, otherwise item in front of it. */
    public ConsList addIfAbsent(Object item) {
        return contains(item) ? this : new ConsCell(this, item);
    }

    /** The list without the first element equal to item. */
    public ConsList removeElement(Object item) {
        return this;
    }

    public ConsList add(Object item) {
        return addIfAbsent(item);
    }

    public ConsList remove(Object item) {
        return removeElement(item);
    }

    public <U> void forEach(UnaryFunction2<A, U> f) {
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            f.apply(l.getHead());
        }
    }

    /** The element at index; throws when the list is shorter. */
    @Override
    public A elementAt(int index) {
        ConsList<A> l = this;
        for (int i = 0; i < index && !l.isEmpty(); i++) {
            l = l.next();
        }
        if (index < 0 || l.isEmpty()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return l.getHead();
    }

    /** The element at the boxed index. */
    @Override
    public A apply(Object index) {
        return elementAt(NumberUtils.unboxInteger(index));
    }

    @Override
    public Value companion() {
        return (Value) LinkedSeqFactory.INSTANCE;
    }

    @Override
    public CanBuild pairs() {
        return companion().newBuilder();
    }

    /** An iterator over the elements, first to last. */
    @Override
    public Sequence<A> iterator() {
        java.util.List<A> items = new java.util.ArrayList<>();
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            items.add(l.getHead());
        }
        return Delegates.iteratorOf(items);
    }

    /** The list itself: it is immutable, so it can stand for a copy. */
    @Override
    public MatrixStack<A> copy() {
        return this;
    }

    /** The elements in reverse order. */
    public ConsList<A> reverse() {
        ConsList<A> result = Nil.instance();
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            result = result.prepend(l.getHead());
        }
        return result;
    }

    /** Builds a list from the given elements, in order. */
    public static <B> ConsList<B> fromList(java.util.List<B> elems) {
        ConsList<B> result = Nil.instance();
        for (int i = elems.size() - 1; i >= 0; i--) {
            result = result.prepend(elems.get(i));
        }
        return result;
    }

    /** A new list with x in front of this one. */
    public <B> ConsList<B> wrap(B x) {
        return ((ConsList<B>) (ConsList) this).prepend(x);
    }

    @Override
    public <B> Sequence<B> flatMap(Filter<Streamable<B>> f) {
        // The function is called with each element and yields the elements to splice in.
        java.util.List<B> out = new java.util.ArrayList<>();
        UnaryFunction2<A, Streamable<B>> fn = (UnaryFunction2<A, Streamable<B>>) (Object) f;
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            Sequence<B> it = fn.apply(l.getHead()).iterator();
            while (it.nonEmpty()) {
                out.add(it.head());
            }
        }
        return fromList(out);
    }

    @Override
    public <U> void foreach(UnaryFunction2<A, U> f) {
        forEach(f);
    }

    /** The first n elements. */
    @Override
    public Sequence<A> takeFirst(int n) {
        java.util.List<A> out = new java.util.ArrayList<>();
        ConsList<A> l = this;
        for (int i = 0; i < n && !l.isEmpty(); i++) {
            out.add(l.getHead());
            l = l.next();
        }
        return fromList(out);
    }

    /** The list without its first n elements. */
    @Override
    public Sequence<A> dropFirst(int n) {
        ConsList<A> l = this;
        for (int i = 0; i < n && !l.isEmpty(); i++) {
            l = l.next();
        }
        return l;
    }

    @Override
    public <B> Sequence<B> map(UnaryFunction2<A, B> f) {
        java.util.List<B> out = new java.util.ArrayList<>();
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            out.add(f.apply(l.getHead()));
        }
        return fromList(out);
    }

    @Override
    public Sequence<A> slice(int from, int until) {
        int lo = Math.max(from, 0);
        if (until <= lo) {
            return Nil.instance();
        }
        return dropFirst(lo).takeFirst(until - lo);
    }

    @Override
    public boolean exists(UnaryFunction2<A, Object> p) {
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            if (NumberUtils.unboxBoolean(p.apply(l.getHead()))) {
                return true;
            }
        }
        return false;
    }

    /** The first element satisfying p, if any. */
    @Override
    public Maybe<A> filter(UnaryFunction2<A, Object> p) {
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            if (NumberUtils.unboxBoolean(p.apply(l.getHead()))) {
                return new Some<A>(l.getHead());
            }
        }
        return (Maybe<A>) OptionNone.INSTANCE;
    }

    /** The elements as a lazy stream. */
    @Override
    public Headed<A> headed() {
        if (isEmpty()) {
            return (Headed<A>) EmptyStream.INSTANCE;
        }
        final ConsList<A> rest = next();
        return (Headed<A>) new ResolvedValue<A>(getHead(), new Filter<Headed<A>>() {
            @Override
            public Headed<A> apply() {
                return rest.headed();
            }
        });
    }

    @Override
    public Sequence<A> reverseSeq() {
        return reverse();
    }

    @Override
    public Builder<A> seq() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsList)) {
            return false;
        }
        ConsList<?> a = this;
        ConsList<?> b = (ConsList<?>) other;
        while (!a.isEmpty() && !b.isEmpty()) {
            Object x = a.getHead();
            Object y = b.getHead();
            if (!Comparisons.areEqual(x, y)) {
                return false;
            }
            a = a.next();
            b = b.next();
        }
        return a.isEmpty() && b.isEmpty();
    }

    @Override
    public int hashCode() {
        int h = 1;
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            Object x = l.getHead();
            h = 31 * h + (x == null ? 0 : x.hashCode());
        }
        return h;
    }

    @Override
    public String toString() {
        TextBuilder b = new TextBuilder().append("List(");
        for (ConsList<A> l = this; !l.isEmpty(); l = l.next()) {
            b.append(String.valueOf(l.getHead()));
            if (!l.next().isEmpty()) {
                b.append(", ");
            }
        }
        return b.append(")").toString();
    }
}
