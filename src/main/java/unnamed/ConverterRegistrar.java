package unnamed;

/**
 * The owner that the built-in converters for constant bindings are made for; nothing builds one.
 */
final class ConverterRegistrar {
}
