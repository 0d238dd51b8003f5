/*
 * Singleton companion for Iterator2 whose newBuilder hands out a fresh ArrayBuffer viewed as an
 * Iterator2 builder.
 */
package unnamed;

public final class Iterator2Factory extends AbstractRegistered<Iterator2> {

    public static Iterator2Factory INSTANCE = null;

    static {
      // Class initialisation runs the private constructor once, and the constructor stores itself
      // into INSTANCE.
      new Iterator2Factory();
      }  

    private Iterator2Factory() {
      INSTANCE = this;
      }
    
    @Override
    @SuppressWarnings("unchecked")
    public <A> CanBuild<A, Iterator2<A>> newBuilder() {
        // The double cast through the raw CanBuild type lets an ArrayBuffer be returned under this
        // generic signature; nothing is checked at run time.
        return (CanBuild<A, Iterator2<A>>) (CanBuild) new ArrayBuffer<A>();
        }
   
}
