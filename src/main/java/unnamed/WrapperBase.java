package unnamed;

public abstract class WrapperBase<CC extends Buildable<Object>> extends CompanionBase<CC> {

  @Override
  public <A> CanBuild<A, CC> newBuilder() {
      // Each builder starts from empty(), which must be a SeqView or the cast fails.
      return new GrowingBuilder<A, CC>((SeqView) this.empty());
  }
  
}
