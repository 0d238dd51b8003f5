/*
 * Singleton companion for ConsList: createCanBuildFrom wraps this factory in a RequestAdapter, and
 * newBuilder reuses the builder of IdentityMonad.
 */
package unnamed;

public final class LinkedSeqFactory extends AbstractRegistered<ConsList> {

    public static LinkedSeqFactory INSTANCE = null;

    static {
      // Class initialisation runs the private constructor, which publishes the only instance
      // through INSTANCE.
      new LinkedSeqFactory();
      }  

    private LinkedSeqFactory() {
      INSTANCE = this;
      }

    public <A> CanBuildFrom<ConsList<?>, A, ConsList<A>> createCanBuildFrom() {
        // Each call returns a new RequestAdapter bound to this factory.
        return new RequestAdapter<A>(this);
        }

    @Override
    public <A> CanBuild<A, ConsList<A>> newBuilder() {
        // Unchecked cast of whatever builder IdentityMonad.INSTANCE produces.
        return (CanBuild<A, ConsList<A>>) IdentityMonad.INSTANCE.newBuilder();
        }
   
}
