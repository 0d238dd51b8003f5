package unnamed;

/**
 * Base of Predef holding the conversions that rank below Predef's own.
 */
public abstract class RegistryBase {
}
