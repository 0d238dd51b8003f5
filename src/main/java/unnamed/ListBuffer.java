/*
 * Keeps a mutable singly linked list of ListCell nodes with a head, a last cell and a count, so
 * append links a new cell in constant time. toSequence hands the head out and, when the list is
 * non-empty, sets the aliased flag. The next append, update, remove or ensureUnshared then
 * rebuilds the cells through copyElements first, so the handed-out list does not change
 * afterwards. snapshot and asListView return the head without setting the flag. Most other members
 * only forward this buffer to helper classes.
 */
package unnamed;

public final class ListBuffer<A> implements BufferLike, IndexedBuffer, Collectable, CollectionLike<A, ListBuffer>, SerializableMarker, Replicable, CanBuild<A, Sequence<A>>, GrowableTarget<A>, Builder<A>, UnaryFunction2 {
    public static final long serialVersionUID = 3419063961353022661L;
    /**
     * Meaningful only while the head is non-empty: clear leaves it pointing at an old cell, and
     * append decides by the head rather than by this field.
     */
    private ListCell<A> last;
    private Sequence<A> first;
    /**
     * Set by toSequence when non-empty cells have been handed out; reset only by clear, which
     * copyElements calls.
     */
    private boolean aliased;
    /**
     * Element count kept by append and remove; update leaves it unchanged and clear sets it to
     * zero. Cells linked after the last cell by ensureUnshared are not counted.
     */
    private int len;

    /**
     * Each helper's init receives this before the fields below are assigned, so during those calls
     * first is still null and len is zero.
     */
    public ListBuffer() {
        TraversableSupport.init(this);
        GenericSupport.init(this);
        ShrinkableSupport.init(this);
        DefaultHooks.init(this);
        SeqOps.init(this);
        StateAccessors.init(this);
        CloneSupport.init(this);
        BufferSupport.init(this);
        SeqLikeSupport.init(this);
        GrowableSupport.init(this);
        IterableSupport.init(this);
        Strings.init(this);
        Sequences.discard(this);
        IndexedSupport.init(this);
        FunctionCombinators.init(this);
        MappingSupport.init(this);
        Equality.init(this);
        SubtractableSupport.init(this);
        SequenceUtils.init(this);
        ParallelSupport.init(this);
        ViewSupport.init(this);
        FilterSupport.init(this);
        CombinedViews.init(this);
        Listeners.init(this);
        ReverseSupport.init(this);
        SortSupport.init(this);
        BulkOps.init(this);
        UpdateSupport.init(this);
        Hints.init(this);
        ContextAccess.init(this);
        PredicateSupport.init(this);
        RwHelper.init(this);
        this.first = (Sequence<A>) Nil.instance();
        this.aliased = false;
        this.len = 0;
    }

    private ListCell<A> getLast() {
        return this.last;
    }

    private boolean isShared() {
        return this.aliased;
    }

    private int getLength() {
        return this.len;
    }

    // Rebuilds the list so that cells handed out by toSequence() are no longer modified.
    private void copyElements() {
        // The start and stop cells are read before clear drops the head. The walk stops at the
        // cell after the last one, so a list linked on by ensureUnshared is not copied. clear also
        // resets aliased, so the append calls in the loop do not copy again. Example: cells a, b
        // with c linked after b give a new chain a, b ending in Nil.
        Sequence itr = getHead();
        Sequence<A> last0 = getLast().rest();
        clear();
        for (; itr != last0; itr = (Sequence) itr.tail()) {
            append((A) itr.head());
        }
    }

    private void setLast(ListCell<A> x) {
        this.last = x;
    }

    private void setShared(boolean x) {
        this.aliased = x;
    }

    private void setFirst(Sequence<A> x) {
        this.first = x;
    }

    private void setLength(int x) {
        this.len = x;
    }

    public Object asChainable() {
        return asSource();
    }

    public Builder asBuilder() {
        return combinedView();
    }

    public Product asProduct() {
        return combinedView();
    }

    public CombinedView<A> combinedView() {
        return CombinedViews.of(this);
    }

    /**
     * Drops the chain without touching last; the old cells stay intact for anyone still holding
     * them.
     */
    public void clear() {
        setFirst((Sequence<A>) Nil.instance());
        setShared(false);
        setLength(0);
    }

    public Sequence<A> seal() {
        return toSequence();
    }

    /**
     * Returns the live head without marking it shared, so a later append on a non-empty buffer
     * extends the returned chain through its last cell.
     */
    public Sequence<A> snapshot() {
        return getHead();
    }

    /**
     * Builds a fresh buffer and fills it through appendAll, so the copy has its own cells.
     */
    public ListBuffer<A> copy() {
        return new ListBuffer<A>().appendAll(this);
    }

    /**
     * For a non-empty buffer, splices l after the last cell and returns the whole chain marked
     * shared; an empty buffer returns l unchanged. Example: buffer 1, 2 with l = 3 returns 1, 2, 3
     * and len stays 2; a later append copies only 1 and 2 before adding.
     */
    public Sequence<A> ensureUnshared(Sequence<A> l) {
        if (!getHead().isEmpty()) {
            if (isShared()) {
                copyElements();
            }
            getLast().setTail(l);
            l = toSequence();
        }
        return l;
    }

    /**
     * Copying first when shared means cells already handed out by toSequence never gain the new
     * cell.
     */
    public ListBuffer<A> append(A x) {
        if (isShared()) {
            copyElements();
        }
        // An empty head means last may be stale, so the new cell becomes both head and last.
        if (getHead().isEmpty()) {
            setLast(new ListCell<A>(x, Nil.instance()));
            setFirst(getLast());
        } else {
            ListCell<A> last1 = getLast();
            setLast(new ListCell<A>(x, Nil.instance()));
            last1.setTail(getLast());
        }
        setLength(getLength() + 1);
        return this;
    }

    // Replaces the element at index n; any failure is reported as an IndexOutOfBoundsException.
    public void update(int n, Object x) {
        try {
            if (isShared()) {
                copyElements();
            }
            // Index 0 puts a new cell in front of the old head's tail, and also makes it last when
            // the list had one cell.
            if (n == 0) {
                ListCell newElem = new ListCell<>(x, (Sequence) getHead().tail());
                if (getLast() == getHead()) {
                    setLast(newElem);
                }
                setFirst(newElem);
            } else {
                // Walks n - 1 steps to the cell before index n, then splices in a new cell that
                // takes over the replaced cell's tail. Example: a, b, c with n = 2 stops at b,
                // links b to x, and x becomes last because c was last.
                Sequence cursor = getHead();
                for (int i = 1; i < n; i++) {
                    cursor = (Sequence) cursor.tail();
                }
                ListCell newElem = new ListCell<>(x, (Sequence) ((Sequence) cursor.tail()).tail());
                if (getLast() == cursor.tail()) {
                    setLast(newElem);
                }
                ((ListCell) cursor).setTail(newElem);
            }
        } catch (Exception localException) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
        }
    }

    /**
     * When q is this buffer, it is swapped for takeRight(size()), and the loop repeats while the
     * result is still this; the chosen source then goes to Listeners.listen, whose result is
     * returned.
     */
    public ListBuffer<A> appendAll(Builder<A> q) {
        Builder xs = q;
        while (xs == this) {
            xs = (Builder) takeRight(size());
        }
        return (ListBuffer) Listeners.listen(this, xs);
    }

    public A remove(int n) {
        // Valid indices run from 0 to len - 1; the check runs before copying, so a bad index
        // leaves a shared buffer untouched.
        if ((n < 0) || (n >= getLength())) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
        }
        if (isShared()) {
            copyElements();
        }
        Object elem = getHead().head();
        // Index 0 only moves the head to its tail; with a single element this leaves last pointing
        // at the removed cell.
        if (n == 0) {
            setFirst((Sequence) getHead().tail());
        } else {
            // Otherwise stops at the cell before index n, reads the element after it and unlinks
            // that cell, moving last back when the removed cell was last. Example: a, b, c with n
            // = 2 returns c and makes b last.
            Sequence cursor = getHead();
            for (int i = 1; i < n; i++) {
                cursor = (Sequence) cursor.tail();
            }
            elem = ((Sequence) cursor.tail()).head();
            if (getLast() == cursor.tail()) {
                setLast((ListCell) cursor);
            }
            ((ListCell) cursor).setTail((Sequence) ((Sequence) cursor.tail()).tail());
        }
        setLength(getLength() - 1);
        return (A) elem;
    }

    /**
     * Returns copy(), a buffer with new cells; superClone reaches Object.clone instead.
     */
    @Override
    public Object clone() {
        return copy();
    }

    public ConsList<A> headSource() {
        return asListView();
    }

    /**
     * Casts the head to ConsList without marking it shared, just like snapshot.
     */
    public ConsList<A> asListView() {
        return (ConsList<A>) getHead();
    }

    public ConsList<A> headAsProduct() {
        return asListView();
    }

    public int indexOfKeyAt(UnaryFunction2 fn, int from) {
        return RwHelper.indexOfKeyAt(this, fn, from);
    }

    public TextBuilder addString(TextBuilder builder, String start, String sep, String end) {
        return ContextAccess.addString(this, builder, start, sep, end);
    }

    public Object fold(Object seed, Folder folder) {
        return SeqOps.fold(this, seed, folder);
    }

    public Object evaluate(TypedElement element) {
        return ContextAccess.evaluate(this, element);
    }

    public Object prependBuilt(Object elem, CanBuildFrom factory) {
        return ContextAccess.prependBuilt(this, elem, factory);
    }

    public Object foldWith(UnaryFunction2 fn, Folder folder) {
        return SeqOps.foldWith(this, fn, folder);
    }

    public Object reduce(Folder reducer) {
        return SequenceUtils.reduce(this, reducer);
    }

    public Object sorted(OrderedComparator sorter) {
        return ContextAccess.sorted(this, sorter);
    }

    public String join(String sep) {
        return ContextAccess.join(this, sep);
    }

    public String joinWrapped(String start, String sep, String end) {
        return ContextAccess.joinWrapped(this, start, sep, end);
    }

    public Bijection bind(ComposableFunction fn) {
        return ContextAccess.invokeBinding(this, fn);
    }

    @Override
    public ListBuffer<A> addAll(Builder source) {
        return appendAll(source);
    }

    public void hintAt(int n, Builder node) {
        Hints.hintAt(this, n, node);
    }

    public void addAllFrom(ElementSource source) {
        BulkOps.addAllFrom(this, source);
    }

    public void copyInto(Collectable target) {
        ContextAccess.copyInto(this, target);
    }

    public void hintFrom(Builder node, int n) {
        Hints.hintFrom(this, node, n);
    }

    public void copyToArray(Object array, int start) {
        ContextAccess.copyToArray(this, array, start);
    }

    public void copyToArrayRange(Object array, int start, int count) {
        ContextAccess.copyToArrayRange(this, array, start, count);
    }

    public <U> void foreach(UnaryFunction2<A, U> fn) {
        iterator().foreach(fn);
    }

    public boolean isEmpty() {
        return length() == 0;
    }

    public boolean matches(Predicate predicate) {
        return PredicateSupport.matches(this, predicate);
    }

    public boolean checkWith(Builder matcher, CanBuildFrom factory) {
        return RwHelper.checkWith(this, matcher, factory);
    }

    public int indexOfKey(UnaryFunction2 fn) {
        return RwHelper.indexOfKey(this, fn);
    }

    public UnaryFunction2 andThen(UnaryFunction2 fn) {
        return mapElements(fn);
    }

    /**
     * Unboxes v1 to an int and indexes through elementAt, so out-of-range values throw
     * IndexOutOfBoundsException.
     */
    public Object apply(Object v1) {
        return elementAt(NumberUtils.unboxInteger(v1));
    }

    public int apply$mcII$sp(int v1) {
        return FunctionCombinators.mapIntToInt(this, v1);
    }

    public void apply$mcVI$sp(int v1) {
        FunctionCombinators.invokeInt(this, v1);
    }

    public boolean apply$mcZI$sp(int v1) {
        return FunctionCombinators.testInt(this, v1);
    }

    public ElementSource sourceFor(Object key) {
        return SequenceUtils.sourceFor(this, key);
    }

    public BufferLike transformBuffer(UnaryFunction2 fn) {
        return Hints.transformBuffer(this, fn);
    }

    public Object takeRight(int n) {
        return Strings.takeRight(this, n);
    }

    public Object appendBuilt(Object elem, CanBuildFrom factory) {
        return ContextAccess.appendBuilt(this, elem, factory);
    }

    public ConsList<A> headChainable() {
        return asListView();
    }

    public void addAllFromBuilder(Builder source) {
        BulkOps.addAllFromBuilder(this, source);
    }

    @Override
    public void sizeHint(int n) {
        Hints.sizeHint(this, n);
    }

    public Object dropRight(int n) {
        return Strings.dropRight(this, n);
    }

    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    public UnaryFunction2 compose(UnaryFunction2 fn) {
        return FunctionCombinators.sequence(this, fn);
    }

    public int size() {
        return length();
    }

    public PartialMapping mapElements(UnaryFunction2 fn) {
        return MappingSupport.mapElements(this, fn);
    }

    /**
     * Range is checked against len here before RwHelper.at walks the cells.
     */
    public A elementAt(int n) {
        if ((n < 0) || (n >= getLength())) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
        }
        return (A) RwHelper.at(this, n);
    }

    public Object toList() {
        return SequenceUtils.toList(this);
    }

    public Object remainder() {
        return SeqOps.remainder(this);
    }

    public boolean anyMatch(UnaryFunction2 fn) {
        return ContextAccess.anyMatch(this, fn);
    }

    /**
     * Two ListBuffers are equal when their head chains are equal; snapshot is used so the
     * comparison marks neither buffer shared. Any other object goes to Equality.isEqual.
     */
    @Override
    public boolean equals(Object that) {
        if (that instanceof ListBuffer) {
            return snapshot().equals(((ListBuffer) that).snapshot());
        }
        return Equality.isEqual(this, that);
    }

    public Maybe<A> filter(UnaryFunction2<A, Object> fn) {
        return iterator().filter(fn);
    }

    public boolean exists(UnaryFunction2<A, Object> fn) {
        return iterator().exists(fn);
    }

    public Builder<A> seq() {
        return this;
    }

    public A firstElement() {
        return (A) ContextAccess.firstElement(this);
    }

    @Override
    public GrowableTarget addObject(Object elem) {
        return append((A) elem);
    }

    /**
     * Each call builds a new BufferIterator; foreach, filter and exists all go through it.
     */
    public Sequence<A> iterator() {
        return new BufferIterator(this);
    }

    public BufferLike plusElement(Object elem) {
        return append((A) elem);
    }

    public Object applyAll(UnaryFunction2 fn) {
        return SeqOps.applyAll(this, fn);
    }

    public BufferLike<A, ListBuffer<A>> asBufferLike() {
        return StateAccessors.asBufferLike(this);
    }

    public Object applyEach(UnaryFunction2 fn) {
        return SeqOps.applyEach(this, fn);
    }

    @Override
    public int hashCode() {
        return Equality.hash(this);
    }

    public Collectable toCollectable() {
        return ContextAccess.toCollectable(this);
    }

    public final Sequence<A> getHead() {
        return this.first;
    }

    public final Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }

    public Object asSource() {
        return SequenceUtils.asSource(this);
    }

    public int length() {
        return getLength();
    }

    public ElementSource<A> sourceView() {
        return ContextAccess.sourceView(this);
    }

    public Sequence<A> indexedIterator() {
        return RwHelper.indexedIterator(this);
    }

    public String stringPrefix() {
        return "ListBuffer";
    }

    public Value<ListBuffer> companion() {
        return ListBufferCompanion.INSTANCE;
    }

    public Object sourceAsProduct() {
        return asSource();
    }

    public Headed<A> headed() {
        return ContextAccess.headed(this);
    }

    public BufferLike asPlainBufferLike() {
        return StateAccessors.asPlainBufferLike(this);
    }

    public Object selfValue() {
        return SeqOps.selfValue(this);
    }

    public int hintedSize() {
        return Hints.hintedSize(this);
    }

    public Sequence<A> elementIterator() {
        return SeqOps.elementIterator(this);
    }

    @Override
    public String toString() {
        return SequenceUtils.describe(this);
    }

    public final boolean isEnabled() {
        return DefaultHooks.isEnabled(this);
    }

    public boolean hasElements() {
        return ContextAccess.hasElements(this);
    }

    // Marks the cells as shared when handing out a non-empty list.
    public Sequence<A> toSequence() {
        // An empty buffer leaves aliased false, since there are no cells to protect; seal and
        // result both reach this path.
        setShared(!getHead().isEmpty());
        return getHead();
    }

    public IndexedView indexedView() {
        return ContextAccess.indexedView(this);
    }

    @Override
    public Sequence<A> result() {
        return seal();
    }

    public String simpleName() {
        return ContextAccess.simpleName(this);
    }
}
