package unnamed;

/**
 * A growable list built from linked cells, with first at the head and last at the final cell. Once
 * toSequence hands the cells out, aliased is set and the next change copies them first, so the
 * handed-out sequence is not altered.
 */
public final class ListBuffer<A> implements BufferLike, IndexedBuffer, Collectable, ListLike<A, ListBuffer>, SerializableMarker, Replicable {
    public static final long serialVersionUID = 3419063961353022661L;
    /**
     * Only meaningful while first is non-empty. It is null before the first append and may be left
     * stale by clear or remove.
     */
    private ConsCell<A> last;
    private Sequence<A> first;
    private boolean aliased;
    /**
     * append and remove keep this in step with the cells; length() reads it directly.
     */
    private int len;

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
        // The buffer starts empty and unshared; last stays null until the first append.
        this.first = (Sequence<A>) Zero.EMPTY;
        this.aliased = false;
        this.len = 0;
    }

    private ConsCell<A> getLast() {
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
        Sequence itr = getHead();
        // Stops at the cell after last rather than at the end of the chain, so a tail linked on by
        // ensureUnshared is not copied into the buffer.
        Sequence<A> last0 = getLast().rest();
        // clear also drops the shared flag, so the appends below link fresh cells without calling
        // back into this method.
        clear();
        for (; itr != last0; itr = (Sequence) itr.tail()) {
            append((A) itr.head());
        }
    }

    private void setLast(ConsCell<A> x) {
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

    @Override
    public Chainable asChainable() {
        return asSource();
    }

    @Override
    public Builder asBuilder() {
        return combinedView();
    }

    @Override
    public Product asProduct() {
        return combinedView();
    }

    @Override
    public CombinedView<A> combinedView() {
        return CombinedViews.of(this);
    }

    /**
     * Old cells are not touched, so a sequence handed out earlier keeps its elements. last is left
     * stale but is not read while the list is empty.
     */
    public void clear() {
        setFirst((Sequence<A>) Zero.EMPTY);
        setShared(false);
        setLength(0);
    }

    public Sequence<A> seal() {
        return toSequence();
    }

    /**
     * Unlike toSequence, this does not set the shared flag, so a later append or update can change
     * cells reachable from the returned sequence.
     */
    public Sequence<A> snapshot() {
        return getHead();
    }

    public ListBuffer<A> copy() {
        return new ListBuffer<A>().appendAll(this);
    }

    /**
     * Links l after the last cell, marks the chain shared and returns the whole of it; an empty
     * buffer returns l itself. length and last are unchanged, so l is not counted as part of the
     * buffer, and a later copy leaves it out.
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

    public ListBuffer<A> append(A x) {
        // Copy before mutating, so a sequence previously returned by toSequence keeps its
        // contents.
        if (isShared()) {
            copyElements();
        }
        // The first cell is both head and last.
        if (getHead().isEmpty()) {
            setLast(new ConsCell<A>(x, Zero.EMPTY));
            setFirst(getLast());
        } else {
            ConsCell<A> last1 = getLast();
            setLast(new ConsCell<A>(x, Zero.EMPTY));
            // Links the old final cell to the new one. This mutates a cell, which is why the
            // shared check above must come first.
            last1.setTail(getLast());
        }
        setLength(getLength() + 1);
        return this;
    }

    // Replaces the element at index n; any failure is reported as an IndexOutOfBoundsException.
    @Override
    public void update(int n, Object x) {
        // There is no bounds check up front. An index past the end fails inside the walk, and any
        // exception there is rethrown as IndexOutOfBoundsException; the copy may already have
        // happened by then.
        try {
            if (isShared()) {
                copyElements();
            }
            if (n == 0) {
                // The head is replaced by a new cell sharing the old tail; if it was also the last
                // cell, last must follow.
                ConsCell newElem = new ConsCell<>(x, (Sequence) getHead().tail());
                if (getLast() == getHead()) {
                    setLast(newElem);
                }
                setFirst(newElem);
            } else {
                // Walks to the cell before n, then splices in a new cell that takes over the old
                // cell's tail. For [a,b,c] and n = 2 the walk stops at b, and c's cell is
                // replaced, which also moves last.
                LinkedNode cursor = getHead();
                for (int i = 1; i < n; i++) {
                    cursor = (Sequence) cursor.tail();
                }
                ConsCell newElem = new ConsCell<>(x, (Sequence) ((LinkedNode) cursor.tail()).tail());
                if (getLast() == cursor.tail()) {
                    setLast(newElem);
                }
                ((ConsCell) cursor).setTail(newElem);
            }
        } catch (Exception localException) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
        }
    }

    public ListBuffer<A> appendAll(Builder<A> q) {
        Builder xs = q;
        // Appending the buffer to itself substitutes takeRight(size()), so the source handed on is
        // not the list that is growing.
        while (xs == this) {
            xs = (Builder) takeRight(size());
        }
        return (ListBuffer) Listeners.listen(this, xs);
    }

    @Override
    public A remove(int n) {
        // Checked before the copy, so a bad index leaves the shared state untouched.
        if ((n < 0) || (n >= getLength())) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
        }
        if (isShared()) {
            copyElements();
        }
        Object elem = getHead().head();
        if (n == 0) {
            // Removing the only element leaves first empty and last stale, which is fine since
            // last is not read on an empty list.
            setFirst((Sequence) getHead().tail());
        } else {
            // Walks to the cell before n and unlinks its successor. remove(2) on [a,b,c] stops at
            // b, returns c, sets last to b and ends the chain after b.
            LinkedNode cursor = getHead();
            for (int i = 1; i < n; i++) {
                cursor = (Sequence) cursor.tail();
            }
            elem = ((ElementHolder) cursor.tail()).head();
            if (getLast() == cursor.tail()) {
                setLast((ConsCell) cursor);
            }
            ((ConsCell) cursor).setTail((Sequence) ((LinkedNode) cursor.tail()).tail());
        }
        setLength(getLength() - 1);
        return (A) elem;
    }

    @Override
    public Object clone() {
        // Clones by copying into a new buffer, so the two never share cells.
        return copy();
    }

    @Override
    public ElementSource headSource() {
        return asListView();
    }

    public ListView<A> asListView() {
        return getHead();
    }

    @Override
    public Product headAsProduct() {
        return asListView();
    }

    @Override
    public int indexOfKeyAt(UnaryFunction2 fn, int from) {
        return RwHelper.indexOfKeyAt(this, fn, from);
    }

    @Override
    public TextBuilder addString(TextBuilder builder, String start, String sep, String end) {
        return ContextAccess.addString(this, builder, start, sep, end);
    }

    @Override
    public Object fold(Seed seed, Folder folder) {
        return SeqOps.fold(this, seed, folder);
    }

    @Override
    public Object evaluate(TypedElement element) {
        return ContextAccess.evaluate(this, element);
    }

    @Override
    public Object prependBuilt(Object elem, ResultFactory factory) {
        return ContextAccess.prependBuilt(this, elem, factory);
    }

    @Override
    public Object foldWith(UnaryFunction2 fn, Folder folder) {
        return SeqOps.foldWith(this, fn, folder);
    }

    @Override
    public Object reduce(Reducer reducer) {
        return SequenceUtils.reduce(this, reducer);
    }

    @Override
    public Object sorted(Sorter sorter) {
        return ContextAccess.sorted(this, sorter);
    }

    @Override
    public String join(String sep) {
        return ContextAccess.join(this, sep);
    }

    @Override
    public String joinWrapped(String start, String sep, String end) {
        return ContextAccess.joinWrapped(this, start, sep, end);
    }

    @Override
    public Bijection bind(ComposableFunction fn) {
        return ContextAccess.invokeBinding(this, fn);
    }

    @Override
    public Growable addAll(Builder source) {
        return appendAll(source);
    }

    @Override
    public void hintAt(int n, LinkedNode node) {
        Hints.hintAt(this, n, node);
    }

    @Override
    public void addAllFrom(ElementSource source) {
        BulkOps.addAllFrom(this, source);
    }

    @Override
    public void copyInto(Collectable target) {
        ContextAccess.copyInto(this, target);
    }

    @Override
    public void hintFrom(LinkedNode node, int n) {
        Hints.hintFrom(this, node, n);
    }

    @Override
    public void copyToArray(Object array, int start) {
        ContextAccess.copyToArray(this, array, start);
    }

    @Override
    public void copyToArrayRange(Object array, int start, int count) {
        ContextAccess.copyToArrayRange(this, array, start, count);
    }

    @Override
    public void forEachElement(UnaryFunction2 fn) {
        ContextAccess.forEachElement(this, fn);
    }

    @Override
    public boolean hasNoElements() {
        return ContextAccess.hasNoElements(this);
    }

    @Override
    public boolean matches(Predicate predicate) {
        return PredicateSupport.matches(this, predicate);
    }

    @Override
    public boolean checkWith(Matcher matcher, ResultFactory factory) {
        return RwHelper.checkWith(this, matcher, factory);
    }

    @Override
    public int indexOfKey(UnaryFunction2 fn) {
        return RwHelper.indexOfKey(this, fn);
    }

    @Override
    public UnaryFunction2 andThen(UnaryFunction2 fn) {
        return mapElements(fn);
    }

    @Override
    public Object apply(Object v1) {
        // Unboxes the argument to an index and delegates to elementAt, including its bounds check.
        return elementAt(NumberUtils.unboxInteger(v1));
    }

    @Override
    public int apply$mcII$sp(int v1) {
        return FunctionCombinators.mapIntToInt(this, v1);
    }

    @Override
    public void apply$mcVI$sp(int v1) {
        FunctionCombinators.invokeInt(this, v1);
    }

    @Override
    public boolean apply$mcZI$sp(int v1) {
        return FunctionCombinators.testInt(this, v1);
    }

    @Override
    public ElementSource sourceFor(Object key) {
        return SequenceUtils.sourceFor(this, key);
    }

    @Override
    public BufferLike transformBuffer(UnaryFunction2 fn) {
        return Hints.transformBuffer(this, fn);
    }

    @Override
    public Object takeRight(int n) {
        return Strings.takeRight(this, n);
    }

    @Override
    public Object appendBuilt(Object elem, ResultFactory factory) {
        return ContextAccess.appendBuilt(this, elem, factory);
    }

    @Override
    public Chainable headChainable() {
        return asListView();
    }

    @Override
    public void addAllFromBuilder(Builder source) {
        BulkOps.addAllFromBuilder(this, source);
    }

    @Override
    public void sizeHint(int n) {
        Hints.sizeHint(this, n);
    }

    @Override
    public Object dropRight(int n) {
        return Strings.dropRight(this, n);
    }

    @Override
    public boolean canEqual(Object that) {
        return Strings.canEqual(this, that);
    }

    @Override
    public UnaryFunction2 compose(UnaryFunction2 fn) {
        return FunctionCombinators.sequence(this, fn);
    }

    @Override
    public int size() {
        return ContextAccess.size(this);
    }

    @Override
    public Mapped mapElements(UnaryFunction2 fn) {
        return MappingSupport.mapElements(this, fn);
    }

    @Override
    public A elementAt(int n) {
        // Bounds are checked against the stored length before the lookup.
        if ((n < 0) || (n >= getLength())) {
            throw new IndexOutOfBoundsException(NumberUtils.boxInteger(n).toString());
        }
        return (A) RwHelper.at(this, n);
    }

    @Override
    public Object toList() {
        return SequenceUtils.toList(this);
    }

    @Override
    public Object remainder() {
        return SeqOps.remainder(this);
    }

    @Override
    public boolean anyMatch(UnaryFunction2 fn) {
        return ContextAccess.anyMatch(this, fn);
    }

    @Override
    public boolean equals(Object that) {
        if (that instanceof ListBuffer) {
            // Two buffers compare by their element chains. snapshot is used so that comparing does
            // not mark either buffer shared.
            return snapshot().equals(((ListBuffer) that).snapshot());
        }
        return Equality.isEqual(this, that);
    }

    @Override
    public Maybe findFirst(UnaryFunction2 fn) {
        return ContextAccess.findFirst(this, fn);
    }

    @Override
    public A firstElement() {
        return (A) ContextAccess.firstElement(this);
    }

    @Override
    public Growable addElement(Object elem) {
        return append((A) elem);
    }

    @Override
    public ElementIterator<A> iterator() {
        return new BufferIterator(this);
    }

    @Override
    public BufferLike plusElement(Object elem) {
        return append((A) elem);
    }

    @Override
    public Object applyAll(UnaryFunction2 fn) {
        return SeqOps.applyAll(this, fn);
    }

    @Override
    public BufferLike<A, ListBuffer<A>> asBufferLike() {
        return StateAccessors.asBufferLike(this);
    }

    @Override
    public Object applyEach(UnaryFunction2 fn) {
        return SeqOps.applyEach(this, fn);
    }

    @Override
    public int hashCode() {
        return Equality.hash(this);
    }

    @Override
    public Collectable toCollectable() {
        return ContextAccess.toCollectable(this);
    }

    public final Sequence<A> getHead() {
        return this.first;
    }

    @Override
    public final Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public ElementSource<A> asSource() {
        return SequenceUtils.asSource(this);
    }

    @Override
    public int length() {
        return getLength();
    }

    @Override
    public ElementSource<A> sourceView() {
        return ContextAccess.sourceView(this);
    }

    @Override
    public ElementIterator<A> indexedIterator() {
        return RwHelper.indexedIterator(this);
    }

    @Override
    public String stringPrefix() {
        return "ListBuffer";
    }

    @Override
    public Value<ListBuffer> companion() {
        return ListBufferCompanion.INSTANCE;
    }

    @Override
    public Product sourceAsProduct() {
        return asSource();
    }

    @Override
    public Headed<A> headed() {
        return ContextAccess.headed(this);
    }

    @Override
    public BufferLike asPlainBufferLike() {
        return StateAccessors.asPlainBufferLike(this);
    }

    @Override
    public Object selfValue() {
        return SeqOps.selfValue(this);
    }

    @Override
    public int hintedSize() {
        return Hints.hintedSize(this);
    }

    @Override
    public ElementIterator<A> elementIterator() {
        return SeqOps.elementIterator(this);
    }

    @Override
    public String toString() {
        return SequenceUtils.describe(this);
    }

    @Override
    public final boolean isEnabled() {
        return DefaultHooks.isEnabled(this);
    }

    @Override
    public boolean hasElements() {
        return ContextAccess.hasElements(this);
    }

    // Marks the cells as shared when handing out a non-empty list.
    @Override
    public Sequence<A> toSequence() {
        // An empty list has no cells to protect, so it is not marked shared.
        setShared(!getHead().isEmpty());
        return getHead();
    }

    @Override
    public IndexedView indexedView() {
        return ContextAccess.indexedView(this);
    }

    @Override
    public Object result() {
        // Building the result hands out the cells, so the next change to this buffer copies first.
        return seal();
    }

    @Override
    public String simpleName() {
        return ContextAccess.simpleName(this);
    }
}
