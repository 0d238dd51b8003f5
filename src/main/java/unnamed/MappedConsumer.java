/*
 * Function that passes each value through the mapper and then gives the result, unboxed to an int,
 * to an IntSink.
 */
package unnamed;

public final class MappedConsumer extends FunctionBase implements SerializableMarker {
  
  public final IntSink target;
  
  public final UnaryFunction2 mapper;
  
  public MappedConsumer(final IntSink target, final UnaryFunction2 mapper) {
    super();
    // Only a null target is rejected here; a null mapper fails at the first accept.
    if (target == null) {
      throw new NullPointerException();
    }
    this.target = target;
    this.mapper = mapper;
  }
  
  public final void accept(final Object value) {
    final Object t = this.mapper.apply(value);
    this.target.apply(NumberUtils.unboxInteger(t));
  }
  
  @Override
  public final Object apply(Object v1) {
    accept(v1);
    // apply always returns Unit.INSTANCE after forwarding the value.
    return Unit.INSTANCE;
  }
}
