/*
 * Walks the elements of a Product in order with a cursor, index, that starts at 0, and an arity
 * read once from the product when the iterator is built. nonEmpty and head do the core work:
 * nonEmpty compares the cursor with the arity, and head reads the element at the cursor and then
 * moves the cursor forward. Most other methods pass this same instance to a static helper in
 * Iterators or Delegates, so those helpers work against the same cursor. Callers check nonEmpty
 * before each head, because head does no bound check of its own.
 */
package unnamed;

/**
 * Iterates over the elements of a Product.
 */
public final class ProductIterator implements Sequence<Object>
{
    private final Product product;
    private int index;
    private final int arity;

    public ProductIterator(Product product)
    {
        // A null product is rejected before any init call receives this instance.
        if (product == null)
            throw new NullPointerException();
        this.product = product;
        // initialise the inherited default implementations
        Traversables.init(this);
        Delegates.init(this);
        Iterators.init(this);
        this.index = 0;
        // The arity is read only here, so a later change in the product's reported arity does not
        // change where iteration stops.
        this.arity = product.productArity();
    }

    private void setIndex(int index)
    {
        this.index = index;
    }

    private int getIndex()
    {
        return index;
    }

    private int getArity()
    {
        return arity;
    }

    @Override
    public Builder<Object> seq()
    {
        // Returns whatever reverseSeq returns, which is the same Iterators.asIterable wrapper that
        // toSequence returns.
        return this.reverseSeq();
    }

    @Override
    public TextBuilder appendTo(TextBuilder tb, String lead, String between, String end)
    {
        return Delegates.appendTo(this, tb, lead, between, end);
    }

    @Override
    public <B> Sequence<B> flatMap(Filter<Streamable<B>> stage)
    {
        return Iterators.filterWith(this, stage);
    }

    public <B> Object matches(TypedElement<B> unaryPredicate)
    {
        return Delegates.matches(this, unaryPredicate);
    }

    public <B> B fold(B zero, Folder<B,Object,B> folding)
    {
        return (B) Delegates.fold(this, zero, folding);
    }

    public <B> B orZero(Zero<B> op)
    {
        return (B) Delegates.orZero(this, op);
    }

    public String mkString(String missing)
    {
        return Delegates.mkString(this, missing);
    }

    public String mkString(String begin, String separator, String end)
    {
        return Delegates.mkString(this, begin, separator, end);
    }

    public <T, U> Bijection<T, U> compose(ComposableFunction<Object, Mapping<T, U>> membership)
    {
        return Delegates.compose(this, membership);
    }

    public <B> void collectInto(Collector<B> operation)
    {
        Delegates.collectInto(this, operation);
    }

    public <B> void fill(Object replaceWith, int limit)
    {
        Delegates.fill(this, replaceWith, limit);
    }

    public <B> void copyInto(Object target, int offset, int limit)
    {
        Iterators.copyInto(this, target, offset, limit);
    }

    @Override
    public <U> void foreach(UnaryFunction2<Object, U> action)
    {
        Iterators.forEach(this, action);
    }

    @Override
    public boolean isEmpty()
    {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence<Object> takeFirst(int count)
    {
        return Iterators.take(this, count);
    }

    @Override
    public Sequence<Object> dropFirst(int count)
    {
        return Iterators.drop(this, count);
    }

    @Override
    public <B> Sequence<B> map(UnaryFunction2<Object, B> transform)
    {
        return Iterators.mapWith(this, transform);
    }

    public <B> B foldRight(B zero, Folder<B, Object, B> folding)
    {
        return (B) Delegates.foldRight(this, zero, folding);
    }

    @Override
    public Sequence<Object> slice(int from, int to)
    {
        return Iterators.slice(this, from, to);
    }

    @Override
    public int size()
    {
        return Iterators.size(this);
    }

    public int count()
    {
        return Delegates.count(this);
    }

    @Override
    public boolean nonEmpty()
    {
        // Example for a product of arity 2: this is true at index 0 and at index 1, and false once
        // two head calls have moved the index to 2.
        return this.getIndex()<this.getArity();
    }

    @Override
    public boolean exists(UnaryFunction2<Object, Object> predicate)
    {
        return Iterators.exists(this, predicate);
    }

    public boolean allMatch(UnaryFunction2<Object, Object> predicate)
    {
        return Iterators.allMatch(this, predicate);
    }

    @Override
    public Maybe<Object> filter(UnaryFunction2<Object, Object> predicate)
    {
        return Iterators.findFirst(this, predicate);
    }

    @Override
    public Object head()
    {
        // There is no bound check here. At index equal to arity, the out-of-range index goes
        // straight to productElement, so nonEmpty must be true before this call.
        Object elem = this.product.productElement(this.getIndex());
        // The cursor moves only after the element has been read, so each call returns the current
        // position and leaves the next one ready.
        this.setIndex(getIndex() + 1);
        return elem;
    }

    public <B> Collector<B> collector()
    {
        return Delegates.collector(this);
    }

    public Collector<Object> toCollection()
    {
        return Delegates.toCollection(this);
    }

    public Chainable<Object> chainable()
    {
        return Delegates.chainable(this);
    }

    @Override
    public Headed<Object> headed()
    {
        return Iterators.nextOption(this);
    }

    public Sequence<Object> toSequence()
    {
        return Iterators.asIterable(this);
    }

    @Override
    public Sequence<Object> reverseSeq()
    {
        return Iterators.asIterable(this);
    }

    @Override
    public String toString()
    {
        return Iterators.describe(this);
    }

    public boolean isBounded()
    {
        return Delegates.isBounded(this);
    }

    public boolean hasAny()
    {
        return Delegates.hasAny(this);
    }

    public <B> Collector<B> toBuffer()
    {
        return Delegates.toBuffer(this);
    }

    public String mkString()
    {
        return Delegates.mkString(this);
    }
}
