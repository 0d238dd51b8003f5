/*
 * A singleton that gathers shared providers and registries and offers boxing, unboxing, wrapping
 * and requirement-check helpers. The static initializer builds the one instance, and the
 * constructor publishes it before filling any field.
 */
package unnamed;

public final class Predef extends RegistryBase {
   /**
    * Set from inside the constructor, so code reached during construction already sees a partly
    * built instance.
    */
   public static Predef instance = null;
   private final EmptyMapProvider mapProvider;
   private final Defaults zeroProvider;
   private final ValueProvider valueProvider;
   private final ContainerRegistry containerRegistry;
   private final ServiceRegistry serviceRegistry;
   private final ElementProvider elementProvider;
   private final EmptyNode emptyNode;
   private final ComposableFunction<Object, Object> cache;
   public final AbstractFunction<Object, Object> emptyMap;

   static {
      new Predef();
   }

   private Predef() {
      Predef.instance = this;
      // read only to force class initialization
      ScalaPackage scalaPackage = ScalaPackage.INSTANCE;
      IdentityMonad identityMonad = IdentityMonad.INSTANCE;
      this.mapProvider = EmptyMapProvider.INSTANCE;
      this.zeroProvider = Defaults.INSTANCE;
      this.valueProvider = new DefaultValueProvider();
      this.containerRegistry = ContainerRegistry.INSTANCE;
      this.serviceRegistry = ServiceRegistry.INSTANCE;
      this.elementProvider = ElementProvider.INSTANCE;
      this.emptyNode = EmptyNode.INSTANCE;
      this.cache = new IdentityConversion();
      this.emptyMap = new DefaultMapFunction();
   }

   /**
    * Each unbox method throws NullPointerException when given null.
    */
   public float unboxFloat(Float value) {
      return value.floatValue();
   }

   public int unboxInt(Integer value) {
      return value.intValue();
   }

   public long unboxLong(Long value) {
      return value.longValue();
   }

   public StringWrapper wrapString(String value) {
      return new StringWrapper(value);
   }

   public Float boxFloat(float value) {
      return Float.valueOf(value);
   }

   public Long boxLong(long value) {
      return Long.valueOf(value);
   }

   public AbstractPrimitiveArray<Object> wrapBytes(byte[] bytes) {
      return new ByteArrayWrapper(bytes);
   }

   public Defaults getDefault() {
      return this.zeroProvider;
   }

   public void require(boolean requirement) {
      if (!requirement) {
         throw new IllegalArgumentException("requirement failed");
      }
   }

   /**
    * The message function is applied only on failure. Example: with false and a function yielding
    * x, the exception message is "requirement failed: x".
    */
   public final void requireWith(boolean requirement, Filter<Object> lazyMessage) {
      if (!requirement) {
         throw new IllegalArgumentException((new TextBuilder()).append("requirement failed: ").append(lazyMessage.apply()).toString());
      }
   }

   public boolean unboxBoolean(Boolean value) {
      return value.booleanValue();
   }

   /**
    * Every type argument gets the same shared cache object through an unchecked cast; no function
    * is created per call.
    */
   public <A> ComposableFunction<A, A> typed() {
      return (ComposableFunction<A, A>)this.cache;
   }

   public Boolean boxBoolean(boolean value) {
      return Boolean.valueOf(value);
   }

   public Integer boxInt(int i) {
      return Integer.valueOf(i);
   }

   public IntWrapper wrapInt(int value) {
      return new IntWrapper(value);
   }

   public <T> T identity(T value) {
      return value;
   }

   public <T> AbstractPrimitiveArray<T> wrapArray(T[] values) {
      return new ObjectArrayWrapper<>(values);
   }

   public void logValue(Object value) {
      ValueLog.INSTANCE.log(value);
   }

   public Wrapper wrap(Object value) {
      return new Wrapper(value);
   }
}
