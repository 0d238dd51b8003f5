package unnamed;

/**
 * Base of Registry2 holding the conversions that rank below Registry2's own.
 */
public abstract class RegistryBase {
}
