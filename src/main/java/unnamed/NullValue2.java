/*
 * Empty Layout kept as a single instance. It has length 0, no product elements and an empty string
 * form, and its mapping methods return the instance unchanged.
 */
package unnamed;

/**
 * Empty {@link Layout} singleton whose product prefix is "Null".
 */
public final class NullValue2 extends Layout implements ProductLike, SerializableMarker {

   /**
    * Assigned by the private constructor when the static block below runs during class
    * initialization, so it is set before outside code can read it.
    */
   public static NullValue2 instance = null;
   static {
       new NullValue2();
   }
    
   private NullValue2() {
      instance = this;
      ProductSupport.init(this);
   }

   @Override
   public String getEmptyReasonText() {
      // Calls emptyReason(), which returns null, and then returns null as the reason text.
      emptyReason();
      return null;
   }

   @Override
   public Layout withEmptyCause() {
      emptyCause();
      return null;
   }

   @Override
   public int asIndex(int i) { return i; }
   @Override
   public Layout resolve(Layout k) { return k; }
   @Override
   public void appendTo(TextBuilder out) { }
   @Override
   public boolean isEquivalent(Keyed key) {
      // A key is equivalent only when it is a Layout of length 0; any other Keyed gives false.
      return false == key instanceof Layout 
         ? false : ((Layout)key).length() == 0;
   }
   @Override
   public TextBuilder render(TextBuilder out) { return out; }
   /**
    * Returns Nil.INSTANCE through a raw Chainable cast so that it fits the Chainable<Object>
    * return type.
    */
   @Override
   public Chainable<Object> getKey() { return (Chainable<Object>) (Chainable) Nil.INSTANCE; }
   @Override
   public Layout map(UnaryFunction2<Layout,Object> mapper)
      { return this; }
   @Override
   public Sequence emptyIterator() { return EmptySequences.INSTANCE.empty(); }
   @Override
   public Object mapAny(final UnaryFunction2 mapper)
      { return map(mapper); }
   public Bottom emptyCause() { return null;}
   public Bottom emptyReason() { return null;}
   public Bottom emptyTrace() { return null;}
   @Override
   public int length() { return 0; }
   @Override
   public int productArity() { return 0; }
   @Override
   public Object productElement(int i) {
      // With productArity() of 0, every index throws, and the message is the index as text.
      throw new IndexOutOfBoundsException(
         NumberUtils.boxInteger(i).toString()
      );
   }
   @Override
   public Sequence<Object> productIterator() { return ProductSupport.iterator(this); }
   @Override
   public String productPrefix() { return "Null"; }
   /**
    * Renders as the empty string, which matches appendTo and render writing nothing.
    */
   @Override
   public String toString() { return ""; }
   @Override
   public Chainable getEmptyTrace() {
      emptyTrace();
      return null;
   }
}
