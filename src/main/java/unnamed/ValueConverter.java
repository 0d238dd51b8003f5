package unnamed;

class ValueConverter<T> implements Resolver<T> {
  private final SourceFunction<T> function;
  
  @Override
  public T resolve(Source source, Pointer pointer, Evaluation evaluation) throws EvaluationException {
    // Resolves by applying the function to the source alone. Pointer and evaluation are not used.
    return function.apply(source);
  }
  
  @Override
  public String toString() {
    return new ToStringHelper(ValueConverter.class).add("value", function).toString();
  }
  
  public ValueConverter(SourceFunction<T> function) {
    this.function = function;
  }
}
