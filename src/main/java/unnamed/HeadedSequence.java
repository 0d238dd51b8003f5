package unnamed;

/**
 * A single-pass sequence over a Headed source. Reads go through the lazy holder, which is replaced
 * as elements are taken, so each element is yielded once.
 */
public final class HeadedSequence<A> implements Sequence<A> {
  public final Headed<A> headed;
  
  @Override
  public Traversable thisCollection() {
    return seq();
  }
  
  @Override
  public TextBuilder addString(TextBuilder builder, String start, String separator, String end) {
    return Delegates.addString(this, builder, start, separator, end);
  }
  
  @Override
  public <B> Sequence<B> flatMap(Action<Streamable<B>> function) {
    return Iterators.filterWith(this, function);
  }
  
  @Override
  public <B> Object sum(TypedElement<B> numeric) {
    return Delegates.sum(this, numeric);
  }
  
  @Override
  public <B> B foldLeft(B initial, Folder<B, A, B> folder) {
    return (B)Delegates.foldLeft(this, initial, folder);
  }
  
  @Override
  public <B> B reduceWith(Zero<B> zero) {
    return (B)Delegates.reduceWith(this, zero);
  }
  
  @Override
  public String mkString(String separator) {
    return Delegates.mkString(this, separator);
  }
  
  @Override
  public String wrapString(String start, String separator, String end) {
    return Delegates.wrapString(this, start, separator, end);
  }
  
  @Override
  public <T, U> Pipeline<T, U> toMap(ComposableFunction<A, Mapping<T, U>> evidence) {
    return Delegates.toMap(this, evidence);
  }
  
  @Override
  public <B> void copyToBuffer(Collector<B> buffer) {
    Delegates.copyToBuffer(this, buffer);
  }
  
  @Override
  public <B> void copyToArray(Object array, int start) {
    Delegates.copyToArray(this, array, start);
  }
  
  @Override
  public <B> void copyRangeToArray(Object array, int start, int length) {
    Iterators.copyInto(this, array, start, length);
  }
  
  @Override
  public <U> void foreach(Consumer<A, U> function) {
    Iterators.forEach(this, function);
  }
  
  @Override
  public boolean isEmpty() {
    return Iterators.isEmpty(this);
  }
  
  @Override
  public Sequence<A> take(int count) {
    return Iterators.take(this, count);
  }
  
  @Override
  public Sequence<A> drop(int count) {
    return Iterators.drop(this, count);
  }
  
  @Override
  public <B> Sequence<B> map(Consumer<A, B> function) {
    return Iterators.mapWith(this, function);
  }
  
  @Override
  public <B> B foldRight(B initial, Folder<B, A, B> folder) {
    return (B)Delegates.foldRight(this, initial, folder);
  }
  
  @Override
  public Sequence<A> slice(int from, int until) {
    return Iterators.slice(this, from, until);
  }
  
  @Override
  public int size() {
    return Iterators.size(this);
  }
  
  @Override
  public int count() {
    return Delegates.count(this);
  }
  
  @Override
  public boolean hasNext() {
    // Asks the current holder's source, so elements already taken by next no longer count.
    return lazy().get().nonEmpty();
  }
  
  @Override
  public boolean forall(Consumer<A, Object> predicate) {
    return Iterators.allMatch(this, predicate);
  }
  
  @Override
  public Maybe<A> find(Consumer<A, Object> predicate) {
    return Iterators.findFirst(this, predicate);
  }
  
  @Override
  public A next() {
    Object result;
    if (isEmpty()) {
      result = IteratorModule.INSTANCE.empty().next();
    }
    else {
      // take the head and keep the rest of the underlying sequence for later calls
      Headed current = lazy().get();
      result = current.next();
      // The holder is replaced, not changed in place. The new supplier captures the source as it
      // stands after the element just returned.
      lazy_$eq(new LazyHolder(this, new RemainingSupplier(this, current)));
    }
    return (A)result;
  }
  
  @Override
  public <B> Collector<B> toBuffer() {
    return Delegates.toBuffer(this);
  }
  
  @Override
  public KeyValue<A> toKeyValue() {
    return Delegates.toKeyValue(this);
  }
  
  /**
   * Hands out the current source and points this sequence at an exhausted supplier, so later reads
   * here see no elements.
   */
  @Override
  public Headed<A> detach() {
    Headed current = lazy().get();
    lazy_$eq(new LazyHolder(this, new ExhaustedSupplier(this)));
    return current;
  }
  
  @Override
  public Sequence<A> toIterator() {
    return Iterators.asIterable(this);
  }
  
  @Override
  public String toString() {
    return Iterators.describe(this);
  }
  
  @Override
  public boolean isTraversableAgain() {
    return Iterators.isNone(this);
  }
  
  @Override
  public Sequence<A> seq() {
    return Iterators.identity(this);
  }
  
  @Override
  public boolean nonEmpty() {
    return Delegates.nonEmpty(this);
  }
  
  @Override
  public StreamView<A> toStream() {
    // Consumes this sequence. Afterwards it is exhausted and the stream holds the remaining
    // elements.
    return detach().toStream();
  }
  
  @Override
  public <B> SetView<B> toSet() {
    return Delegates.toSet(this);
  }
  
  @Override
  public String stringPrefix() {
    return Delegates.stringPrefix(this);
  }
  
  private LazyHolder lazy;
  
  private void lazy_$eq(LazyHolder holder) {
    lazy = holder;
  }
  
  private LazyHolder lazy() {
    return lazy;
  }
  
  public HeadedSequence(Headed<A> headed) {
    this.headed = headed;
    Registries.register(this);
    Delegates.init(this);
    Iterators.close(this);
    // The holder is assigned last, so lazy is still null while the three calls above run. None of
    // them may reach hasNext, next or detach.
    lazy_$eq(new LazyHolder(this, new ValueSupplier(this)));
  }
}
