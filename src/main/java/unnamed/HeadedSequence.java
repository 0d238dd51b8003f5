/*
 * Adapts a Headed source to the Sequence interface and forwards most operations to static helpers
 * in Iterators and Delegates, passing this sequence. Its own state is a swappable LazyHolder.
 * head, nonEmpty and detach read through the holder, and head and detach replace it with a holder
 * over another supplier, so calling either one changes what later calls see. The public headed
 * field keeps the constructor argument and is never reassigned.
 */
package unnamed;

public final class HeadedSequence<A> implements Sequence<A> {
  public final Headed<A> headed;
  
  public Sequence<A> seq() {
    return reverseSeq();
  }
  
  public TextBuilder addString(TextBuilder builder, String start, String separator, String end) {
    return Delegates.addString(this, builder, start, separator, end);
  }
  
  @Override
  public <B> Sequence<B> flatMap(Filter<Streamable<B>> function) {
    return Iterators.filterWith(this, function);
  }
  
  public <B> Object sum(TypedElement<B> numeric) {
    return Delegates.sum(this, numeric);
  }
  
  public <B> B foldLeft(B initial, Folder<B, A, B> folder) {
    // The helpers return Object, so the casts to B are unchecked and a mismatched type fails only
    // where the caller uses the result.
    return (B)Delegates.foldLeft(this, initial, folder);
  }
  
  public <B> B reduceWith(Zero<B> zero) {
    return (B)Delegates.reduceWith(this, zero);
  }
  
  public String mkString(String separator) {
    return Delegates.mkString(this, separator);
  }
  
  public String wrapString(String start, String separator, String end) {
    return Delegates.wrapString(this, start, separator, end);
  }
  
  public <T, U> Bijection<T, U> toMap(ComposableFunction<A, Mapping<T, U>> evidence) {
    return Delegates.toMap(this, evidence);
  }
  
  public <B> void copyToBuffer(Collector<B> buffer) {
    Delegates.copyToBuffer(this, buffer);
  }
  
  public <B> void copyToArray(Object array, int start) {
    Delegates.copyToArray(this, array, start);
  }
  
  public <B> void copyRangeToArray(Object array, int start, int length) {
    Iterators.copyInto(this, array, start, length);
  }
  
  @Override
  public <U> void foreach(UnaryFunction2<A, U> function) {
    Iterators.forEach(this, function);
  }
  
  @Override
  public boolean isEmpty() {
    return Iterators.isEmpty(this);
  }
  
  @Override
  public Sequence<A> dropFirst(int count) {
    return Iterators.drop(this, count);
  }
  
  @Override
  public Sequence<A> takeFirst(int count) {
    return Iterators.take(this, count);
  }
  
  @Override
  public <B> Sequence<B> map(UnaryFunction2<A, B> function) {
    return Iterators.mapWith(this, function);
  }
  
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
  
  public int count() {
    return Delegates.count(this);
  }
  
  @Override
  public boolean nonEmpty() {
    // Asks the current holder's source, so elements already taken by head no longer count.
    return lazy().get().nonEmpty();
  }
  
  @Override
  public boolean exists(UnaryFunction2<A, Object> predicate) {
    return Iterators.exists(this, predicate);
  }

  public boolean forall(UnaryFunction2<A, Object> predicate) {
    return Iterators.allMatch(this, predicate);
  }
  
  @Override
  public Maybe<A> filter(UnaryFunction2<A, Object> predicate) {
    return Iterators.findFirst(this, predicate);
  }
  
  @Override
  public A head() {
    Object result;
    // When empty, head defers to the shared empty sequence's head, so it returns or throws exactly
    // what that sequence does.
    if (isEmpty()) {
      result = EmptySequences.INSTANCE.empty().head();
    }
    else {
      // take the head and keep the rest of the underlying sequence for later calls
      Headed current = lazy().get();
      result = current.head();
      // After this swap, later head, nonEmpty and detach calls read from a RemainingSupplier built
      // over this current value instead of the original ValueSupplier.
      lazy_$eq(new LazyHolder(this, new RemainingSupplier(this, current)));
    }
    return (A)result;
  }
  
  public <B> Collector<B> toBuffer() {
    return Delegates.toBuffer(this);
  }
  
  public KeyValue<A> toKeyValue() {
    return Delegates.toKeyValue(this);
  }
  
  /**
   * Returns the holder's current value, then installs an ExhaustedSupplier holder, so this
   * sequence's own later head, nonEmpty and headed calls read from that exhausted supplier.
   */
  public Headed<A> detach() {
    Headed current = lazy().get();
    lazy_$eq(new LazyHolder(this, new ExhaustedSupplier(this)));
    return current;
  }
  
  public Sequence<A> toIterator() {
    return Iterators.asIterable(this);
  }
  
  @Override
  public String toString() {
    return Iterators.describe(this);
  }
  
  public boolean isTraversableAgain() {
    return Iterators.isNone(this);
  }
  
  @Override
  public Sequence<A> reverseSeq() {
    return Iterators.identity(this);
  }
  
  public boolean hasElements() {
    return Delegates.nonEmpty(this);
  }
  
  /**
   * Detaches as a side effect, so a second headed call reads through the exhausted holder.
   */
  @Override
  public Headed<A> headed() {
    return detach().toStream();
  }
  
  public <B> ImmutableSet<B> toSet() {
    return Delegates.toSet(this);
  }
  
  public String stringPrefix() {
    return Delegates.stringPrefix(this);
  }
  
  /**
   * Null until the last step of the constructor; head and detach replace the holder rather than
   * changing it.
   */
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
    // them may reach nonEmpty, head or detach.
    lazy_$eq(new LazyHolder(this, new ValueSupplier(this)));
  }
}
