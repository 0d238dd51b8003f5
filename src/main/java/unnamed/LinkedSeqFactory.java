package unnamed;

public final class LinkedSeqFactory extends AbstractRegistered<LinkedSeq> {

    public static LinkedSeqFactory INSTANCE = null;

    static {
      // Building the instance stores it in INSTANCE.
      new LinkedSeqFactory();
      }  

    private LinkedSeqFactory() {
      INSTANCE = this;
      }

    public <A> CanBuildFrom<LinkedSeq<?>, A, LinkedSeq<A>> createCanBuildFrom() {
        // Each call returns a new FactoryBuildFrom bound to this factory.
        return new FactoryBuildFrom<A>(this);
        }

    @Override
    public <A> CanBuild<A, LinkedSeq<A>> newBuilder() {
        return new LinkedSeqBuilder<A>();
        }
   
}
