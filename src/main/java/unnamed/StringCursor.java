/*
 * A cursor that reads a PersistentVector from its last element to its first. position starts at
 * the vector's length; head steps it back one and returns the element there, and at zero defers to
 * an empty sequence's head. Nearly every other operation passes this cursor to a static helper in
 * Iterators, Delegates or SequenceOps.
 */
package unnamed;

public final class StringCursor
    implements Sequence {

  private final PersistentVector source;
  /**
   * Count of elements not yet returned by head; the next one read is at position - 1.
   */
  private int position;

  public StringCursor(PersistentVector source) {
    // Null is rejected before any init helper sees this cursor.
    if (source == null) {
      throw new NullPointerException();
    }
    this.source = source;
    // These calls run before position is set, so while they run position is still 0 and nonEmpty
    // reports false.
    TraversableTrait.init(this);
    Delegates.init(this);
    Iterators.close(this);
    // For a vector of length 3, successive head calls return elements 2, 1 and 0.
    position = source.length();
  }

  private void setPosition(int value) {
    position = value;
  }

  private int getPosition() {
    return position;
  }

  @Override
  public Builder seq() {
    // Gives the same result as reverseSeq: Iterators.identity applied to this cursor.
    return reverseSeq();
  }

  public TextBuilder replace(TextBuilder target, String oldValue,
                                    String newValue, String description) {
    return Delegates.appendTo(this, target, oldValue, newValue, description);
  }

  @Override
  public Sequence flatMap(Filter condition) {
    return Iterators.filterWith(this, condition);
  }

  public Object transform(TypedElement that) {
    return Delegates.sum(this, that);
  }

  public Object apply(Object zero, Folder left) {
    return Delegates.foldLeft(this, zero, left);
  }

  public Object resolve(Zero symbol) {
    return Delegates.evaluate(this, symbol);
  }

  public String normalize(String regex) {
    return Delegates.join(this, regex);
  }

  public String replaceText(String source, String target, String replacement) {
    return Delegates.join(this, source, target, replacement);
  }

  public Bijection select(ComposableFunction key) {
    return Delegates.toMap(this, key);
  }

  public void appendAll(Collector list) {
    Delegates.collectInto(this, list);
  }

  public void insert(Object range, int size) {
    Delegates.copyToArray(this, range, size);
  }

  public void insertRange(Object target, int start, int end) {
    Iterators.copyInto(this, target, start, end);
  }

  @Override
  public void foreach(UnaryFunction2 operation) {
    Iterators.forEach(this, operation);
  }

  @Override
  public boolean isEmpty() {
    return Iterators.isEmpty(this);
  }

  @Override
  public Sequence takeFirst(int n) {
    return Iterators.take(this, n);
  }

  @Override
  public Sequence dropFirst(int n) {
    return Iterators.drop(this, n);
  }

  @Override
  public Sequence map(UnaryFunction2 f) {
    return Iterators.mapWith(this, f);
  }

  public Object reduce(Object m, Folder op) {
    // Folds with Delegates.foldRight, whereas apply uses foldLeft.
    return Delegates.foldRight(this, m, op);
  }

  @Override
  public Sequence slice(int p1, int p2) {
    return Iterators.slice(this, p1, p2);
  }

  @Override
  public int size() {
    return Iterators.size(this);
  }

  public int size4() {
    return Delegates.size(this);
  }

  @Override
  public boolean nonEmpty() {
    // Reads position only, so unlike head it consumes nothing.
    return getPosition() > 0;
  }

  @Override
  public boolean exists(UnaryFunction2 test) {
    return Iterators.exists(this, test);
  }

  public boolean startsWith(UnaryFunction2 test) {
    return Iterators.allMatch(this, test);
  }

  @Override
  public Maybe filter(UnaryFunction2 test) {
    return Iterators.findFirst(this, test);
  }

  @Override
  public Object head() {
    Object result = null;
    // head consumes: position drops by one before the read, so each call yields the next earlier
    // element.
    if (getPosition() > 0) {
      setPosition(getPosition() - 1);
      result = source.elementAt(getPosition());
    }
    else {
      // Past the front, position stays 0 and the result is whatever an empty sequence's head
      // gives.
      result = EmptySequences.INSTANCE.empty().head();
    }
    return result;
  }

  public Collector toList() {
    return Delegates.toCollector(this);
  }

  public Chainable toEnumeration() {
    return Delegates.toChainable(this);
  }

  @Override
  public Headed headed() {

    return Iterators.nextOption(this);
  }

  public Sequence reverse() {
    return Iterators.asIterable(this);
  }

  @Override
  public String toString() {
    return Iterators.describe(this);
  }

  public boolean isBlank() {
    return Iterators.isNone(this);
  }

  @Override
  public Sequence reverseSeq() {
    return Iterators.identity(this);
  }

  public boolean isSorted() {
    return Delegates.hasAny(this);
  }

  public Headed toLazyStream() {
    return Delegates.toStream(this);
  }

  public Mapping toMap() {
    return SequenceOps.toMapping(this);
  }

  public String toText() {
    return Delegates.mkString(this);
  }

}
