package unnamed;

public final class ValueUpdater extends FunctionBase implements SerializableMarker {

  public final Holder target;
  public final UnaryFunction2 predicate;

  public ValueUpdater(BuildContext buildContext, UnaryFunction2 predicate, Holder target) {
    this.predicate = predicate;
    this.target = target;
  }

  /**
   * When Lh.a accepts the predicate result, target.a is replaced by d applied to the element's
   * key. target.a must be a cL, or the cast throws.
   */
  public final void applyUpdate(Mapping element) {
    if (Lh.a(predicate.apply(element))) {
      target.a = ((cL) target.a).d(element.getKey());
    }
  }

  @Override
  public final Object apply(Object t) {
    applyUpdate((Mapping) t);
    // Always returns Unit.INSTANCE, whether or not the update happened.
    return Unit.INSTANCE;
  }

  public static final long SERIAL_VERSION_UID = 0L;
}
