/*
 * Walks the table array of a HashTableLike from its last index down to 0 and follows each slot's
 * handles through getValue. The constructor places current on the first non-null slot from the
 * top; next returns current, steps to that handle's value and calls advance to skip empty slots.
 * Only nonEmpty and next use the position themselves; the other operations pass this to Delegates
 * or Iterators helpers.
 */
package unnamed;

public final class StackIterator implements Sequence {
   private final ValueHandle[] items;
   private int index;
   private ValueHandle current;


   public StackIterator(HashTableLike table) {
      // These three hooks receive this before items and index are assigned.
      Registries.init(this);
      Delegates.init(this);
      Iterators.init(this);
      this.items = table.getTable();
      this.index = table.getTable().length - 1;
      // The table must not be empty: with length 0 the index is -1 and this access throws
      // ArrayIndexOutOfBoundsException.
      this.current = getItems()[getIndex()];
      advance();
   }

   private void setCurrent(ValueHandle current) {
      this.current = current;
   }

   private void setIndex(int index) {
      this.index = index;
   }

   private ValueHandle[] getItems() {
      return items;
   }

   private int getIndex() {
      return index;
   }

   private ValueHandle getCurrent() {
      return current;
   }

   // skips empty slots towards the bottom of the stack
   private void advance() {
      // The walk stops at index 0 even if that slot is null, leaving current null, which nonEmpty
      // reports as the end. Example: slots [a, null, null] from index 2 step to 1, then to 0, and
      // current becomes a.
      while(getCurrent() == null && getIndex() > 0) {
         setIndex(getIndex() - 1);
         setCurrent(getItems()[getIndex()]);
      }
   }

   @Override
   public Builder seq() {
      return reverseSeq();
   }

   @Override
   public TextBuilder appendTo(TextBuilder buffer, String start, String separator, String suffix) {
      return Delegates.appendTo(this, buffer, start, separator, suffix);
   }

   @Override
   public Sequence flatMap(Filter transform) {
      return Iterators.filterWith(this, transform);
   }

   public Object toTypedArray(TypedElement aClass) {
      return Delegates.toTypedArray(this, aClass);
   }

   public Object reduceWith(Object start, Folder operation) {
      return Delegates.reduceWith(this, start, operation);
   }

   public Object toArrayOf(Zero c) {
      return Delegates.toArrayOf(this, c);
   }

   public String mkString(String separator) {
      return Delegates.mkString(this, separator);
   }

   public String mkStringWith(String start, String separator, String suffix) {
      return Delegates.mkStringWith(this, start, separator, suffix);
   }

   public Bijection toBijection(ComposableFunction selector) {
      return Delegates.toBijection(this, selector);
   }

   public void foreachItem(Collector operation) {
      Delegates.foreachItem(this, operation);
   }

   public void copyToArray(Object destinationArray, int minimumLength) {
      Delegates.copyToArray(this, destinationArray, minimumLength);
   }

   public void copyInto(Object array, int offset, int length) {
      Iterators.copyInto(this, array, offset, length);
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
   public Sequence takeFirst(int count) {
      return Iterators.take(this, count);
   }

   @Override
   public Sequence dropFirst(int count) {
      return Iterators.drop(this, count);
   }

   @Override
   public Sequence map(UnaryFunction2 transform) {
      return Iterators.map(this, transform);
   }

   public Object fold(Object initial, Folder operation) {
      return Delegates.fold(this, initial, operation);
   }

   @Override
   public Sequence slice(int startIndex, int endIndex) {
      return Iterators.slice(this, startIndex, endIndex);
   }

   @Override
   public int size() {
      return Iterators.size(this);
   }

   public int sizeOf() {
      return Delegates.sizeOf(this);
   }

   public boolean allMatch(UnaryFunction2 predicate) {
      return Iterators.allMatch(this, predicate);
   }

   @Override
   public boolean exists(UnaryFunction2 predicate) {
      return Iterators.exists(this, predicate);
   }

   @Override
   public boolean nonEmpty() {
      // False only once the handles of slot 0 have run out, or when slot 0 is empty after all
      // slots above it.
      return getCurrent() != null;
   }

   @Override
   public Maybe filter(UnaryFunction2 op) {
      return Iterators.findFirst(this, op);
   }

   @Override
   public Object head() {
      // head consumes an element like next rather than just looking at it.
      return next();
   }

   /**
    * With nonEmpty false this throws NullPointerException, because getValue is called on a null
    * current.
    */
   public ValueHandle next() {
      ValueHandle result = getCurrent();
      // A handle's value is taken as the next handle in its slot. Example: slot 2 holds a with
      // value b, b's value is null, slot 1 is null and slot 0 holds c, so next returns a, b, then
      // c.
      setCurrent((ValueHandle) getCurrent().getValue());
      advance();
      return result;
   }

   public Collector toCollector() {
      return Delegates.toCollector(this);
   }

   public KeyValue toKeyValue() {
      return Delegates.toKeyValue(this);
   }

   @Override
   public Headed headed() {
      return Iterators.nextOption(this);
   }

   public Sequence duplicate() {
      return Iterators.toIterator(this);
   }

   @Override
   public String toString() {
      return Iterators.describe(this);
   }

   public boolean isRepeatable() {
      return Iterators.isNone(this);
   }

   @Override
   public Sequence reverseSeq() {
      return Iterators.identity(this);
   }

   public boolean isBounded() {
      return Delegates.isBounded(this);
   }

   public Sequence toSequence() {
      return Delegates.toSequence(this);
   }

   public ImmutableSet toValueSet() {
      return Delegates.toValueSet(this);
   }

   public String mkStringPlain() {
      return Delegates.mkStringPlain(this);
   }
}
