package unnamed;

public final class ValueUpdater extends FunctionBase implements SerializableMarker {

  public final Holder target;
  public final UnaryFunction2 predicate;

  public ValueUpdater(KeyedCollection buildContext, UnaryFunction2 predicate, Holder target) {
    this.predicate = predicate;
    this.target = target;
  }

  /**
   * When the predicate holds for the element, target.value is replaced by the map without the
   * element's key. target.value must be a MapView, or the cast throws.
   */
  public final void applyUpdate(Mapping element) {
    if (NumberUtils.unboxBoolean(predicate.apply(element))) {
      target.value = ((MapView) target.value).without(element.getKey());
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
