/*
 * Adapts a single java.util.Enumeration to the Sequence, product and serialization contracts. The
 * wrapper holds only the Enumeration reference and hands nearly every operation to the static
 * helpers in Delegates, Iterators and ProductSupport, passing itself in. Because an Enumeration
 * can only move forward, any method that reads elements shares one cursor with every other such
 * call on the same wrapper. Equality and hashing rest on the wrapped Enumeration as a single
 * product element.
 */
package unnamed;

import java.util.Enumeration;

/** Wraps an Enumeration as a Sequence. */
public class EnumerationWrapper<A> implements Sequence<A>, ProductLike, SerializableMarker {
  
  private final Enumeration<A> enumeration;
  
  /**
   * The field is assigned before the helper init calls, so each of them already sees the wrapped
   * Enumeration through getEnumeration().
   */
  public EnumerationWrapper(final Enumeration<A> delegate) {
    this.enumeration = delegate;
    Registries.init(this);
    Delegates.init(this);
    Iterators.close(this);
    ProductSupport.init(this);
  }
  
  /**
   * Null-safe comparison: two null enumerations match, and otherwise the other Enumeration's
   * equals decides.
   */
  private final boolean sameEnumeration(final Enumeration other) {
    return null == other ? this.getEnumeration() == null : other.equals(this.getEnumeration());
  }
  
  @Override
  public Builder seq() {
    // seq() has no logic of its own and returns whatever reverseSeq() builds from this wrapper.
    return this.reverseSeq();
  }
  
  public TextBuilder appendTo(final TextBuilder sb, final String start, final String sep, final String end) {
    return Delegates.appendTo(this, sb, start, sep, end);
  }
  
  @Override
  public <B> Sequence<B> flatMap(final Filter<Streamable<B>> f) {
    return Iterators.filterWith(this, f);
  }
  
  public <B> Object toArray(final TypedElement<B> lower) {
    return Delegates.toArray(this, lower);
  }
  
  public <B> B foldLeft(final B z, final Folder<B, A, B> op) {
    return (B)Delegates.foldLeft(this, z, op);
  }
  
  public <B> B sum(final Zero<B> nat) {
    return (B)Delegates.sum(this, nat);
  }
  
  public String join(final String sep) {
    return Delegates.join(this, sep);
  }
  
  public String join(final String start, final String sep, final String end) {
    return Delegates.join(this, start, sep, end);
  }
  
  public <T, U> Bijection<T, U> toMap(final ComposableFunction<A, Mapping<T, U>> f) {
    return Delegates.toMap(this, f);
  }
  
  public <B> void copyTo(final Collector<B> s) {
    Delegates.copyTo(this, s);
  }
  
  public <B> void copyToArray(final Object xs, final int start) {
    Delegates.copyToArray(this, xs, start);
  }
  
  public <B> void copyToArray(final Object xs, final int start, final int len) {
    Iterators.copyInto(this, xs, start, len);
  }
  
  @Override
  public <U> void foreach(final UnaryFunction2<A, U> f) {
    Iterators.forEach(this, f);
  }
  
  @Override
  public boolean isEmpty() {
    return Iterators.isEmpty(this);
  }
  
  @Override
  public Sequence<A> takeFirst(final int m) {
    return Iterators.take(this, m);
  }
  
  @Override
  public Sequence<A> dropFirst(final int m) {
    return Iterators.drop(this, m);
  }
  
  @Override
  public <B> Sequence<B> map(final UnaryFunction2<A, B> f) {
    return Iterators.mapWith(this, f);
  }
  
  public <B> B foldRight(final B z, final Folder<B, A, B> op) {
    return (B)Delegates.foldRight(this, z, op);
  }
  
  @Override
  public Sequence<A> slice(final int from, final int until) {
    return Iterators.slice(this, from, until);
  }
  
  public int length() {
    return Iterators.size(this);
  }
  
  @Override
  public boolean canEqual(final Object that) {
    return that instanceof EnumerationWrapper;
  }
  
  @Override
  public int size() {
    return Delegates.count(this);
  }
  
  @Override
  public boolean nonEmpty() {
    // Reads hasMoreElements() on the Enumeration directly, which does not consume an element,
    // unlike head().
    return this.getEnumeration().hasMoreElements();
  }
  
  public boolean forAll(final UnaryFunction2<A, Object> pred) {
    return Iterators.allMatch(this, pred);
  }

  @Override
  public boolean exists(final UnaryFunction2<A, Object> pred) {
    return Iterators.exists(this, pred);
  }
  
  @Override
  public boolean equals(final Object o) {
    // Requires the other object to wrap an equal Enumeration and to accept this one through
    // canEqual, so the test holds in both directions.
    return this == o || o instanceof EnumerationWrapper && this.sameEnumeration(((EnumerationWrapper)o).getEnumeration()) && 
		((EnumerationWrapper)o).canEqual(this);
  }
  
  @Override
  public Maybe<A> filter(final UnaryFunction2<A, Object> pred) {
    return Iterators.findFirst(this, pred);
  }
  
  @Override
  public A head() {
    // Calls nextElement(), which advances the shared Enumeration; on an exhausted one the standard
    // contract throws NoSuchElementException.
    return this.getEnumeration().nextElement();
  }
  
  public Enumeration<A> getEnumeration() {
    return this.enumeration;
  }
  
  @Override
  public int hashCode() {
     // The hash comes from ArrayAccess.INSTANCE over this product rather than from the
     // Enumeration's own hashCode.
     return ArrayAccess.INSTANCE.hashOf(this);
  }
  
  public <B> Collector<B> toCollector() {
    return Delegates.toCollector(this);
  }
  
  public Chainable<A> toChainable() {
    return Delegates.toChainable(this);
  }
  
  @Override
  public int productArity() {
    return 1;
  }
  
  @Override
  public Object productElement(final int index) {
   // Index 0 is the only valid element, matching productArity() of 1; for example index 1 throws
   // IndexOutOfBoundsException with message "1".
   Object value;switch (index) {

		   default:
		       throw new IndexOutOfBoundsException(NumberUtils.boxInteger(index).toString());
		      
		   case 0:
		       value = this.getEnumeration();
		       break;
           
   }
   return value;
  }
  
  @Override
  public Sequence<Object> productIterator() {
    return ProductSupport.iterator(this);
  }
  
  @Override
  public String productPrefix() {
    return "JEnumerationWrapper";
  }
  
  @Override
  public Headed<A> headed() {
    return Iterators.nextOption(this);
  }
  
  public Sequence<A> toSequence() {
    return Iterators.asIterable(this);
  }
  
  @Override
  public String toString() {
    return Iterators.describe(this);
  }
  
  public boolean isNone() {
    return Iterators.isNone(this);
  }
  
  @Override
  public Sequence<A> reverseSeq() {
    return Iterators.identity(this);
  }
  
  public boolean isFinite() {
    return Delegates.isFinite(this);
  }
  
  public IndexedSequence<A> toLazySequence() {
    return Delegates.toLazySequence(this);
  }
  
  public <B> ImmutableSet<B> toValueArray() {
    return Delegates.toValueArray(this);
  }
  
  public String join() {
    return Delegates.join(this);
  }
}
