package unnamed;

public abstract class WrapperBase<CC extends GrowableTarget<Object>> extends CompanionBase<CC> {

  @Override
  public <A> CanBuild<A, CC> newBuilder() {
      // Each builder starts from empty(), which must be a CC or the cast fails.
      return new GrowingBuilder<A, CC>((CC) this.empty());
  }
  
}
