/*
 * Resolver that ignores the context and dependency and returns whatever its function computes from
 * the error collector; exceptions from the function pass straight out of resolve.
 */
package unnamed;

class ValueConverter<T> implements Resolver<T> {
  private final ThrowingFunction<T> function;
  
  @Override
  public T resolve(ErrorCollector source, ResolutionContext pointer, Dependency<?> evaluation) throws LookupException {
    return function.apply(source);
  }
  
  @Override
  public String toString() {
    return new ToStringHelper(ValueConverter.class).add("value", function).toString();
  }
  
  public ValueConverter(ThrowingFunction<T> function) {
    this.function = function;
  }
}
