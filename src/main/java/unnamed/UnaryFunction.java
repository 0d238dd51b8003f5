/*
 * Adapts an int-to-int function to the generic object function interface: subclasses supply the
 * int logic, and the boxed and composed forms forward to IntToIntFunctionSupport helpers with this
 * instance as the receiver.
 */
package unnamed;

/**
 * A univariate function taking an integer and
 * returning an integer.
 */
public abstract class UnaryFunction
extends FunctionBase<Object,Object>
implements IntToIntFunction {
  /**
   * Runs the support initializer before any subclass constructor body.
   */
  public UnaryFunction() { IntToIntFunctionSupport.init(this); }

  @Override
  public int applyInt(int v1) {
    return IntToIntFunctionSupport.applyInt(this, v1);
  }

  @Override
  public <A> UnaryFunction2<Object,A> andThen(
      UnaryFunction2<Object,A> g) {
    return IntToIntFunctionSupport.andThen(this, g);
  }

  @Override
  public <A> UnaryFunction2<Object,A> andThen$mcII$sp(UnaryFunction2<Object,A> g) {
    // Forwards to the int-specialized helper andThenIntInt instead of andThen.
    return IntToIntFunctionSupport.andThenIntInt(this, g);
  }

  /** Unboxes the argument, applies {@link #applyInt(int)} and boxes the result */
  @Override
  public Object apply(Object v) {
    return NumberUtils.boxInteger(applyInt(NumberUtils.unboxInteger(v)));
  }

  @Override
  public <A> UnaryFunction2<A,Object> compose(UnaryFunction2<A,Object> g) {
    return IntToIntFunctionSupport.compose(this, g);
  }

  @Override
  public <A> UnaryFunction2<A,Object> compose$mcII$sp(UnaryFunction2<A,Object> g) {
    return IntToIntFunctionSupport.composeIntInt(this, g);
  }
 }
