/*
 * A holder that carries only an error message: orThrow raises ValueException with it, get returns
 * null, and withLoader returns this same holder.
 */
package unnamed;

class ErrorValue<K, V> implements KeyedValueHolder<K, V> {
  ErrorValue(String message) {
    this.message = message;
  }

  final String message;

  @Override public V orThrow() {
    throw new ValueException(message);
  }

  @Override public KeyedValueHolder<K, V> withLoader(ValueLoader<K, V> loader) {
    return this;
  }

  @Override public V get() {
    return null;
  }
}
