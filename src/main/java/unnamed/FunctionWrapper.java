package unnamed;

/**
 * Wraps objects of type {@link Transformer} allowing them to be used where a
 * function {@link Object} is expected.
 * 
 */
public final class FunctionWrapper extends FunctionBase implements SerializableMarker {

  public static final long serialVersionUID = 0L;

  private final Transformer function;

  /**
   * A wrapper constructor.
   * 
   * @param function
   *          the function to wrap
   * @throws NullPointerException
   *           if function is null
   */
  public FunctionWrapper(final Transformer function) {
    // Rejected here, so apply never runs with a null function.
    if (function == null)
      throw new NullPointerException();
    this.function = function;
  }

  /**
   * Delegates to the underlying function.
   * 
   * @param input
   *          the input to delegate to
   */
  @Override
  public final Object apply(final Object input) {
    // The input is handed on unchanged; the result is whatever the wrapped transformer returns.
    return this.function.apply(input);
  }
}
