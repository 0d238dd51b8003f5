/*
 * Binding that holds a fixed value for a key, together with the source keys it came from; visitors
 * receive it through fold.
 */
package unnamed;

class KeyedValue<T> extends Binding3<T> implements ConstantBinding<T> {

  KeyedValue(final Environment env, final BindingKey<T> key, final T value, final Enumerable<String> sourceKeys) {
    // The value is wrapped twice: in a converter handed to the parent with SCOPE_NONE and, below,
    // in a provider that getProvider returns.
    super(env, key, sourceKeys.getSource(), new ValueConverter(InitializerFactory.forValue(value)), Scope.SCOPE_NONE);
    this.value = value;
    this.key = ValueProviders.of(value);
    this.sourceKeys = sourceKeys;
  }

  @Override public <V> V fold(final ElementVisitor<? super T, V> visitor) {
    return visitor.visit(this);
  }

  @Override public InstanceProvider<T> getProvider() {
    return key;
  }

  public BindingKey<String> getSourceKey() {
    return sourceKeys.getKey();
  }

  final T value;
  final InstanceProvider<T> key;
  final Enumerable<String> sourceKeys;

  @Override public String toString() {
    return new ToStringHelper(ConstantBinding.class)
      .add("key", getKey())
      .add("sourceKey", getSourceKey())
      .add("value", value)
      .toString();
  }
}
